/*
 * A zombie variant whose only change is a weaker attribute builder.
 */
package com.ixbetra.rezombies.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Smaller and weaker; its box comes from ModEntities.
 */
public class ZombieDwarfEntity extends BaseZombieVariant {

    public ZombieDwarfEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 15 health is the lowest value set in these variant classes, with the shared 3 attack damage
     * and 0.23 speed; there is no isFireProof override.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 15.0D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }
}
