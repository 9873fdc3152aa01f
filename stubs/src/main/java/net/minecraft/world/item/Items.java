// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.food.FoodProperties;

public class Items {
    /**
     * Swords, armor and blocks get plain properties here, so none has damage, defense or
     * durability, unlike Minecraft's.
     */
    public static final Item ZOMBIE_HEAD = register("zombie_head"), IRON_SWORD = register("iron_sword");
    public static final Item IRON_AXE = register("iron_axe"), IRON_PICKAXE = register("iron_pickaxe");
    public static final Item DIRT = register("dirt"), COBBLESTONE = register("cobblestone");
    public static final Item STICK = register("stick"), OAK_PLANKS = register("oak_planks");
    public static final Item OAK_DOOR = register("oak_door"), TORCH = register("torch");
    public static final Item LEATHER_HELMET = register("leather_helmet"), LEATHER_CHESTPLATE = register("leather_chestplate");
    public static final Item LEATHER_LEGGINGS = register("leather_leggings"), LEATHER_BOOTS = register("leather_boots");
    public static final Item GOLDEN_HELMET = register("golden_helmet"), GOLDEN_CHESTPLATE = register("golden_chestplate");
    public static final Item GOLDEN_LEGGINGS = register("golden_leggings"), GOLDEN_BOOTS = register("golden_boots");
    public static final Item IRON_HELMET = register("iron_helmet"), IRON_CHESTPLATE = register("iron_chestplate");
    public static final Item IRON_LEGGINGS = register("iron_leggings"), IRON_BOOTS = register("iron_boots");
    public static final Item BREAD = register("bread", new Item.Properties().food(new FoodProperties(5, 6.0F)));

    private static Item register(String name) {
        return register(name, new Item.Properties());
    }

    private static Item register(String name, Item.Properties properties) {
        // Creates the item without adding it to any registry.
        return new Item(properties.setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
    }
}
