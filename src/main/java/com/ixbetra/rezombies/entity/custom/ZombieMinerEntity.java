/*
 * A zombie variant that is given its gear in the constructor and whose isFireProof returns true.
 */
package com.ixbetra.rezombies.entity.custom;

import com.ixbetra.rezombies.item.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Works underground in the miner helmet with an iron pickaxe.
 */
public class ZombieMinerEntity extends BaseZombieVariant {

    public ZombieMinerEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
        // Because the gear goes on in the constructor, each miner starts wearing it.
        // ModItems.MINER_HELMET.get() resolves the registered item, so the item registry must be
        // filled before the first miner is constructed. Each miner gets its own new stacks.
        this.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.MINER_HELMET.get()));
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_PICKAXE));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 20 health with 4 attack damage, one more than the pirate's 3, at the usual 0.23 speed.
        return Zombie.createAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D);
    }

    // Does not burn in daylight
    @Override
    protected boolean isFireProof() {
        return true;
    }
}
