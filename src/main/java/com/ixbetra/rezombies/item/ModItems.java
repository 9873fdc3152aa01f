/*
 * Declares all of this mod's items on one deferred item register under the rezombies namespace.
 * This covers two weapons, a miner helmet, full king and knight armor sets, and a spawn egg for
 * each custom entity type. Each entry is a factory that receives item properties and configures
 * them as a sword, axe, humanoid armor piece or spawn egg. Nothing is created until register
 * attaches the register to the mod event bus. ModCreativeModeTabs reads these entries to fill its
 * tab.
 */
package com.ixbetra.rezombies.item;

import com.ixbetra.rezombies.entity.ModEntities;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * createItems gives a register whose registerItem supplies each factory with Item.Properties
     * already tied to the item's id.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("rezombies");

    /**
     * The sword properties take the iron tool material plus attack damage 3 and attack speed -2.4.
     * The speed is added to the base of 4, giving 1.6 swings per second.
     */
    public static final DeferredItem<Item> CUTLASS = ITEMS.registerItem("cutlass",
            p -> new Item(p.sword(ToolMaterial.IRON, 3F, -2.4F)));

    /**
     * The axe properties use iron with attack damage 9 and speed -3.1, so the speed works out to 4
     * - 3.1 = 0.9 swings per second. The cleaver hits harder but swings slower than the cutlass.
     */
    public static final DeferredItem<Item> MEAT_CLEAVER = ITEMS.registerItem("meat_cleaver",
            p -> new Item(p.axe(ToolMaterial.IRON, 9F, -3.1F)));

    /**
     * Only a miner helmet exists, so just the HELMET value of the miner material is used by any
     * item.
     */
    public static final DeferredItem<Item> MINER_HELMET = ITEMS.registerItem("miner_helmet",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.MINER_ARMOR_MATERIAL, ArmorType.HELMET)));

    /**
     * The king and knight sets each use their material's HELMET, CHESTPLATE, LEGGINGS and BOOTS
     * entries, and the material's asset key decides how each piece renders.
     */
    public static final DeferredItem<Item> KING_HELMET = ITEMS.registerItem("king_helmet",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KING_ARMOR_MATERIAL, ArmorType.HELMET)));

    public static final DeferredItem<Item> KING_CHESTPLATE = ITEMS.registerItem("king_chestplate",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KING_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));

    public static final DeferredItem<Item> KING_LEGGINGS = ITEMS.registerItem("king_leggings",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KING_ARMOR_MATERIAL, ArmorType.LEGGINGS)));

    public static final DeferredItem<Item> KING_BOOTS = ITEMS.registerItem("king_boots",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KING_ARMOR_MATERIAL, ArmorType.BOOTS)));

    public static final DeferredItem<Item> KNIGHT_HELMET = ITEMS.registerItem("knight_helmet",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KNIGHT_ARMOR_MATERIAL, ArmorType.HELMET)));

    public static final DeferredItem<Item> KNIGHT_CHESTPLATE = ITEMS.registerItem("knight_chestplate",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KNIGHT_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));

    public static final DeferredItem<Item> KNIGHT_LEGGINGS = ITEMS.registerItem("knight_leggings",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KNIGHT_ARMOR_MATERIAL, ArmorType.LEGGINGS)));

    public static final DeferredItem<Item> KNIGHT_BOOTS = ITEMS.registerItem("knight_boots",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.KNIGHT_ARMOR_MATERIAL, ArmorType.BOOTS)));


    /**
     * The entity type is looked up inside the factory, so ModEntities.ZOMBIE_MINER must already be
     * registered when this item is built.
     */
    public static final DeferredItem<Item> ZOMBIE_MINER_SPAWN_EGG = ITEMS.registerItem("zombie_miner_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_MINER.get())));

    public static final DeferredItem<Item> ZOMBIE_NOTCH_SPAWN_EGG = ITEMS.registerItem("zombie_notch_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_NOTCH.get())));

    public static final DeferredItem<Item> ZOMBIE_HEROBRINE_SPAWN_EGG = ITEMS.registerItem("zombie_herobrine_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_HEROBRINE.get())));


    public static final DeferredItem<Item> ZOMBIE_CREEPER_SPAWN_EGG = ITEMS.registerItem("zombie_creeper_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_CREEPER.get())));

    public static final DeferredItem<Item> ZOMBIE_PIRATE_SPAWN_EGG = ITEMS.registerItem("zombie_pirate_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_PIRATE.get())));

    public static final DeferredItem<Item> ZOMBIE_PA_SPAWN_EGG = ITEMS.registerItem("zombie_pa_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_PA.get())));

    public static final DeferredItem<Item> NETHER_ZOMBIE_SPAWN_EGG = ITEMS.registerItem("nether_zombie_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.NETHER_ZOMBIE.get())));

    public static final DeferredItem<Item> ZOMBIE_CYBORG_SPAWN_EGG = ITEMS.registerItem("zombie_cyborg_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_CYBORG.get())));

    public static final DeferredItem<Item> ZOMBIE_DWARF_SPAWN_EGG = ITEMS.registerItem("zombie_dwarf_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_DWARF.get())));

    public static final DeferredItem<Item> ZOMBIE_KING_SPAWN_EGG = ITEMS.registerItem("zombie_king_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_KING.get())));

    public static final DeferredItem<Item> ZOMBIE_KNIGHT_SPAWN_EGG = ITEMS.registerItem("zombie_knight_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_KNIGHT.get())));

    public static final DeferredItem<Item> DISCO_ZOMBIE_SPAWN_EGG = ITEMS.registerItem("disco_zombie_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.DISCO_ZOMBIE.get())));

    public static final DeferredItem<Item> ZOMBIE_CHEF_SPAWN_EGG = ITEMS.registerItem("zombie_chef_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.ZOMBIE_CHEF.get())));

    /**
     * The survivor egg follows the same pattern, so each custom entity type in ModEntities has
     * exactly one egg here.
     */
    public static final DeferredItem<Item> SURVIVOR_SPAWN_EGG = ITEMS.registerItem("survivor_spawn_egg",
            p -> new SpawnEggItem(p.spawnEgg(ModEntities.SURVIVOR.get())));


    /**
     * Call this with the mod event bus. Until then the DeferredItem fields hold no item, and
     * calling get on them fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
