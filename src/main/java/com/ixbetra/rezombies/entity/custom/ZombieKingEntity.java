/*
 * A slow, heavily armored zombie variant created wearing the full king armor set, with 40 health
 * and base armor 10.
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

public class ZombieKingEntity extends BaseZombieVariant {

    public ZombieKingEntity(EntityType<? extends Zombie> entityType, Level level) {
        // The helmet set below fills the head slot that isSunBurnTick checks, so the king does not
        // burn in daylight while it wears the helmet.
        super(entityType, level);
        // Equip full king armor
        this.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.KING_HELMET.get()));
        this.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.KING_CHESTPLATE.get()));
        this.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.KING_LEGGINGS.get()));
        this.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.KING_BOOTS.get()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Armor 10 is base armor, before any armor the worn pieces give. Speed 0.15 is the slowest
        // shown, tied with the knight.
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.ATTACK_DAMAGE, 5.0D)
                .add(Attributes.ARMOR, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.15D);
    }
}
