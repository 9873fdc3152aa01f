/*
 * A zombie variant that sets its own attributes and holds the mod's cutlass in its main hand from
 * construction.
 */
package com.ixbetra.rezombies.entity.custom;

import com.ixbetra.rezombies.item.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Holds the cutlass from construction.
 */
public class ZombiePirateEntity extends BaseZombieVariant {

    public ZombiePirateEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
        // ModItems.CUTLASS.get() resolves the registered item, so the item registry must be filled
        // before any pirate is constructed; each pirate gets its own new stack.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CUTLASS.get()));
    }

    /**
     * 20 health, 3 damage and 0.23 speed, the same values as ZombiePaEntity.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }
}
