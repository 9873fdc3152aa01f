/*
 * A fast, hard-hitting zombie variant whose isFireProof returns true.
 */
package com.ixbetra.rezombies.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Very rare and very fast.
 */
public class ZombieHerobrineEntity extends BaseZombieVariant {

    public ZombieHerobrineEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 0.25 speed is the only value above the 0.23 the other variants set, and 6 attack damage is
     * the highest set in these classes; 30 health is second to ZombieNotchEntity's 40.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    // Does not burn in daylight
    @Override
    protected boolean isFireProof() {
        return true;
    }
}
