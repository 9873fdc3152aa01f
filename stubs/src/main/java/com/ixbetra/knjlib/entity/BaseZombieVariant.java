// Replacement for knjlib's BaseZombieVariant.
package com.ixbetra.knjlib.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BaseZombieVariant extends Zombie {

    public BaseZombieVariant(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
        // Only types made by a ZombieVariantRegistry have a definition; other subclasses equip themselves.
        ZombieVariantDefinition definition = ZombieVariantRegistry.DEFINITIONS.get(entityType);
        if (definition != null) {
            definition.gear.forEach((slot, item) -> this.setItemSlot(slot, new ItemStack(item.get())));
        }
    }
}
