// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    private boolean removed;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    /** The type's width and height, standing on the entity's position. */
    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public double distanceToSqr(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * One brightness covers the whole level here, unlike the game, which reads the light at the
     * entity's block.
     */
    public float getLightLevelDependentMagicValue() { return level.brightness; }

    public void igniteForSeconds(float seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, (int) Math.floor(seconds * 20.0F));
    }

    public int getRemainingFireTicks() { return remainingFireTicks; }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    /**
     * This is always false in this stub, unlike the game, where riding makes it true.
     */
    public boolean isPassenger() { return false; }

    /**
     * Fire only counts down by one a tick here, with no fire damage and no faster countdown for
     * fire-immune types, unlike the game.
     */
    public void tick() {
        tickCount++;
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    /** Saving and loading, as a chunk unload and reload do, keep only what the entity adds. */
    public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}

    public DamageSources damageSources() { return level.damageSources(); }
    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);

    /** The stand-in drops nothing on the ground: the stack is kept in the level's drops. */
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { level.drops.add(stack); }
}
