// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    /** The sky light at every spot, 0 to 1. */
    public float brightness = 1.0F;
    private long dayTime;
    private final DamageSources damageSources = new DamageSources();
    public boolean isClientSide() { return false; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    /**
     * Always true in this stub, unlike Minecraft, which checks the blocks above the position.
     */
    public boolean canSeeSky(BlockPos pos) { return true; }
    /**
     * Always true in this stub, unlike Minecraft, which checks the box against blocks and
     * entities.
     */
    public boolean noCollision(Entity entity, AABB box) { return true; }

    public Player getPlayerByUUID(UUID id) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && player.getUUID().equals(id)) {
                return player;
            }
        }
        return null;
    }

    /** Adds the entity unless a handler of EntityJoinLevelEvent cancels it. */
    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)).isCanceled()) {
            return false;
        }
        return entities.add(entity);
    }

    public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Only records the explosion in this stub; unlike Minecraft, no entity is hurt and no block is
     * broken.
     */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, radius));
    }

    public DamageSources damageSources() { return damageSources; }

    public enum ExplosionInteraction {
        MOB
    }

    public record Explosion(Entity source, float radius) {
    }
}
