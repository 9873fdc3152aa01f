/*
 * An armored zombie variant created with an iron sword and the full knight armor set. It has more
 * health than the chef and less base armor than the king.
 */
package com.ixbetra.rezombies.entity.custom;

import com.ixbetra.rezombies.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ZombieKnightEntity extends BaseZombieVariant {

    public ZombieKnightEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
        // Equipment is set in the constructor, so every knight starts with it. The helmet fills
        // the head slot that isSunBurnTick checks, so the knight does not burn in daylight while
        // it wears the helmet.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        this.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.KNIGHT_HELMET.get()));
        this.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.KNIGHT_CHESTPLATE.get()));
        this.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.KNIGHT_LEGGINGS.get()));
        this.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.KNIGHT_BOOTS.get()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sets 30 health, attack 5 and base armor 6, compared with the king's 40 health and armor
        // 10.
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.ATTACK_DAMAGE, 5.0D)
                .add(Attributes.ARMOR, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.15D);
    }
}
