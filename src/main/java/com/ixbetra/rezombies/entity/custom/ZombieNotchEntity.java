package com.ixbetra.rezombies.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Very rare; any hit it lands kills.
 */
public class ZombieNotchEntity extends BaseZombieVariant {

    public ZombieNotchEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.ATTACK_DAMAGE, 5.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }

    // Does not burn in daylight
    @Override
    protected boolean isFireProof() {
        return true;
    }

    /**
     * Instant-kill damage: a hit that lands is followed by one for more than any health.
     */
    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            target.hurtServer(level, this.damageSources().mobAttack(this), Float.MAX_VALUE);
        }
        return hit;
    }
}
