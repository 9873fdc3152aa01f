// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.zombie.Zombie;

public class DefaultAttributes {
    /**
     * Skeleton and spider get plain monster attributes here, unlike Minecraft, which gives them
     * their own values, such as a spider's 16 health.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.ZOMBIE, Zombie.createAttributes().build(),
            EntityType.SKELETON, Monster.createMonsterAttributes().build(),
            EntityType.SPIDER, Monster.createMonsterAttributes().build(),
            EntityType.PLAYER, LivingEntity.createLivingAttributes().build()));

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("Entity type " + type + " has no attributes");
        }
        return supplier;
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        SUPPLIERS.put(type, attributes);
    }
}
