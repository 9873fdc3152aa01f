// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> ZOMBIE = Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build(vanilla("zombie"));
    public static final EntityType<Skeleton> SKELETON = Builder.of(Skeleton::new, MobCategory.MONSTER).sized(0.6F, 1.99F).build(vanilla("skeleton"));
    public static final EntityType<Spider> SPIDER = Builder.of(Spider::new, MobCategory.MONSTER).sized(1.4F, 0.9F).build(vanilla("spider"));
    /**
     * With a null factory, create and spawn throw here, while the game's player type creates
     * nothing and gives null.
     */
    public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).build(vanilla("player"));
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final boolean fireImmune;
    private final ResourceKey<EntityType<?>> key;

    private EntityType(Builder<T> builder, ResourceKey<EntityType<?>> key) {
        this.factory = builder.factory;
        this.width = builder.width;
        this.height = builder.height;
        this.fireImmune = builder.fireImmune;
        this.key = key;
    }

    private static ResourceKey<EntityType<?>> vanilla(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
    }

    public T create(Level level) { return factory.create(this, level); }

    /**
     * Builds the entity at the block, posts FinalizeSpawnEvent for a mob, then finalizes it and
     * adds it to the level; null when the spawn was cancelled.
     */
    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        T entity = create(level);
        // The entity is placed with no random facing, unlike the game, which gives a spawned mob a
        // random yaw.
        entity.setPos(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
        if (entity instanceof Mob mob) {
            if (NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob)).isSpawnCancelled()) {
                return null;
            }
            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null);
        }
        return level.addFreshEntity(entity) ? entity : null;
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public boolean fireImmune() { return fireImmune; }

    @Override
    public String toString() { return key.location().toString(); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
            private float width = 0.6F;
        private float height = 1.8F;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped here, while the game keeps it on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> fireImmune() { this.fireImmune = true; return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this, key); }
    }
}
