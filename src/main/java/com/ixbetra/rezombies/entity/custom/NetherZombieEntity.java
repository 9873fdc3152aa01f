/*
 * A zombie variant that sets its own base attributes and overrides isFireProof to return true.
 */
package com.ixbetra.rezombies.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Spawns only in the Nether; its type is fire immune as well.
 */
public class NetherZombieEntity extends BaseZombieVariant {

    public NetherZombieEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Values of 20 health, 3 attack damage and 0.23 speed, the same as ZombiePaEntity and
     * ZombiePirateEntity; ReZombies builds this when attributes are created.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }

    // Does not burn in daylight
    @Override
    protected boolean isFireProof() {
        return true;
    }
}
