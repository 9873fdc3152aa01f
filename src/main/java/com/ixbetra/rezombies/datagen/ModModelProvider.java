/*
 * Data generator that writes item model files for the mod's items under the "rezombies" namespace.
 * registerModels receives both a block and an item generator but uses only the item one. Weapons
 * get the handheld flat template, armor pieces get trimmable models keyed to their armor material
 * and slot prefix, and spawn eggs get the plain flat template. getKnownBlocks and getKnownItems
 * tell the base provider which entries this provider covers: no blocks, and every entry of
 * ModItems.ITEMS.
 */
package com.ixbetra.rezombies.datagen;

import com.ixbetra.rezombies.item.ModArmorMaterials;
import com.ixbetra.rezombies.item.ModItems;

import java.util.stream.Stream;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.core.Holder;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModModelProvider extends ModelProvider {

    /**
     * Passes the "rezombies" id so the generated model paths fall under that namespace.
     */
    public ModModelProvider(PackOutput output) {
        super(output, "rezombies");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // blockModels: blocks,
        // itemModels: items

        // GENERATE BASIC ITEMS
        itemModels.generateFlatItem(ModItems.CUTLASS.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // FLAT_HANDHELD_ITEM shows the texture held like a tool, which suits the two melee
        // weapons; the spawn eggs below use FLAT_ITEM instead.
        itemModels.generateFlatItem(ModItems.MEAT_CLEAVER.get(), ModelTemplates.FLAT_HANDHELD_ITEM);

        // EQUIPPABLES WITH TRIMS
        itemModels.generateTrimmableItem(ModItems.MINER_HELMET.get(), ModArmorMaterials.MINER, ItemModelGenerators.TRIM_PREFIX_HELMET, false);

        // Each armor piece of a set shares one material but passes its own slot prefix, which
        // picks that slot's trim textures; the final false marks the item as not dyeable.
        itemModels.generateTrimmableItem(ModItems.KING_HELMET.get(), ModArmorMaterials.KING, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.KING_CHESTPLATE.get(), ModArmorMaterials.KING, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.KING_LEGGINGS.get(), ModArmorMaterials.KING, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.KING_BOOTS.get(), ModArmorMaterials.KING, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);

        // The knight set follows the same pattern as the king set, with one call per slot and the
        // KNIGHT material for all four.
        itemModels.generateTrimmableItem(ModItems.KNIGHT_HELMET.get(), ModArmorMaterials.KNIGHT, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.KNIGHT_CHESTPLATE.get(), ModArmorMaterials.KNIGHT, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.KNIGHT_LEGGINGS.get(), ModArmorMaterials.KNIGHT, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.KNIGHT_BOOTS.get(), ModArmorMaterials.KNIGHT, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);

        // SPAWN EGGS
        itemModels.generateFlatItem(ModItems.ZOMBIE_MINER_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        // Each spawn egg needs its own call here, so an egg added to ModItems without a line in
        // this block gets no model from this provider.
        itemModels.generateFlatItem(ModItems.ZOMBIE_NOTCH_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_HEROBRINE_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_CREEPER_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_PIRATE_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_PA_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.NETHER_ZOMBIE_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_CYBORG_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_DWARF_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_KING_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_KNIGHT_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.DISCO_ZOMBIE_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ZOMBIE_CHEF_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.SURVIVOR_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);

    }

    @Override
    protected Stream<? extends Holder<Block>> getKnownBlocks() {
        // Returns no blocks, so the base provider expects no block models or block states from
        // this class.
        return Stream.empty();
    }

    @Override
    protected Stream<? extends Holder<Item>> getKnownItems() {
        // Hands over every entry of the ITEMS register, so each registered item falls in the set
        // this provider accounts for.
        return ModItems.ITEMS.getEntries().stream();
    }
}
