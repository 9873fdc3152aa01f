/*
 * A daylight-proof zombie variant that is created holding a meat cleaver and uses its own health,
 * damage and speed values.
 */
package com.ixbetra.rezombies.entity.custom;

import com.ixbetra.rezombies.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ZombieChefEntity extends BaseZombieVariant {

    public ZombieChefEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
        // Set in the constructor, so each chef holds the cleaver from creation, before any spawn
        // finalization.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MEAT_CLEAVER.get()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the zombie attributes and sets 20 health, 9 attack damage and 0.23 speed.
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.ATTACK_DAMAGE, 9.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }

    // Does not burn in daylight
    @Override
    protected boolean isSunSensitive() {
        // isSunBurnTick then returns false at once, so aiStep never sets the chef alight from
        // daylight.
        return false;
    }
}
