/*
 * A zombie variant with sturdier attributes whose isFireProof returns true.
 */
package com.ixbetra.rezombies.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Half machine, so daylight does not burn it.
 */
public class ZombieCyborgEntity extends BaseZombieVariant {

    public ZombieCyborgEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 25 health and 4 attack damage put it above the 20 and 3 of the pirate and nether variants,
     * at the same 0.23 speed; ReZombies builds this once when attributes are created.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 25.0D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }

    // Does not burn in daylight
    @Override
    protected boolean isFireProof() {
        return true;
    }
}
