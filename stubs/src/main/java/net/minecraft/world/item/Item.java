// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public final Properties properties;

    public Item(Properties properties) {
        if (properties.id == null) {
            throw new NullPointerException("Item id not set");
        }
        this.properties = properties;
    }

    @Override
    public Item asItem() { return this; }

    @Override
    public String toString() { return properties.id.location().toString(); }

    public static class Properties {
        public ResourceKey<Item> id;
        public final Map<DataComponentType<?>, Object> components = new HashMap<>();
        /** Attack damage and attacks per second as the tooltip shows them: base 1 and 4 included. */
        public float attackDamage;
        public float attackSpeed;
        public int durability;
        public int defense;
        public ArmorType armorType;
        public ResourceKey<EquipmentAsset> equipmentAsset;
        public EntityType<?> spawnEgg;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties food(FoodProperties food) { components.put(DataComponents.FOOD, food); return this; }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        /**
         * Sword and axe set the same fields here, unlike Minecraft, where each gives different
         * mining rules.
         */
        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        private Properties tool(ToolMaterial material, float attackDamage, float attackSpeed) {
            this.attackDamage = 1.0F + material.attackDamageBonus() + attackDamage;
            this.attackSpeed = 4.0F + attackSpeed;
            this.durability = material.durability();
            return this;
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            this.durability = type.getDurability(material.durability());
            this.defense = material.defense().get(type);
            this.armorType = type;
            this.equipmentAsset = material.assetId();
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) { this.spawnEgg = type; return this; }
    }
}
