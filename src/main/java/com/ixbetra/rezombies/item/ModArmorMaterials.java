/*
 * Defines three armor materials and the equipment-asset keys they point to. Each ArmorMaterial
 * bundles a base durability and a per-slot defense map, then enchantability, equip sound,
 * toughness, knockback resistance, a repair item tag and the asset key. The items built from these
 * materials take their stats and rendered look from them.
 */
package com.ixbetra.rezombies.item;

import java.util.EnumMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Util;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ModArmorMaterials {
    /**
     * Builds a key for the equipment_asset registry in the vanilla namespace, so the keys below
     * resolve against the same registry that vanilla equipment assets use.
     */
    static ResourceKey<? extends Registry<EquipmentAsset>> ROOT_ID = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("equipment_asset"));
    /**
     * The rezombies:miner asset id is what links miner armor items to their equipment model and
     * textures.
     */
    public static ResourceKey<EquipmentAsset> MINER = ResourceKey.create(ROOT_ID, Identifier.fromNamespaceAndPath("rezombies", "miner"));
    public static ResourceKey<EquipmentAsset> KING = ResourceKey.create(ROOT_ID, Identifier.fromNamespaceAndPath("rezombies", "king"));
    public static ResourceKey<EquipmentAsset> KNIGHT = ResourceKey.create(ROOT_ID, Identifier.fromNamespaceAndPath("rezombies", "knight"));

    /**
     * 15 is iron's base, multiplied per slot, so the helmet gets 15 × 11 = 165 durability. Then
     * come defense per slot, enchantability 9, zero toughness and knockback resistance, and iron
     * as repair.
     */
    public static final ArmorMaterial MINER_ARMOR_MATERIAL = new ArmorMaterial(15, Util.make(new EnumMap<>(ArmorType.class), defense -> {
        defense.put(ArmorType.BOOTS, 2);
        defense.put(ArmorType.LEGGINGS, 5);
        defense.put(ArmorType.CHESTPLATE, 6);
        defense.put(ArmorType.HELMET, 3);
        // BODY is the body-armor slot. The helmet item built from this material only reads the
        // HELMET entry.
        defense.put(ArmorType.BODY, 5);
    }), 9, SoundEvents.ARMOR_EQUIP_IRON, 0.0F, 0.0F, ItemTags.REPAIRS_IRON_ARMOR, MINER);

    /**
     * With base 300 and the same slot multipliers, a king helmet gets 300 × 11 = 3300 durability.
     * Toughness of 1.0 adds armor toughness on top of the defense values, and gold equip sound and
     * gold repair tag apply.
     */
    public static final ArmorMaterial KING_ARMOR_MATERIAL = new ArmorMaterial(300, Util.make(new EnumMap<>(ArmorType.class), defense -> {
        defense.put(ArmorType.BOOTS, 2);
        defense.put(ArmorType.LEGGINGS, 5);
        defense.put(ArmorType.CHESTPLATE, 7);
        defense.put(ArmorType.HELMET, 3);
        defense.put(ArmorType.BODY, 7);
    }), 15, SoundEvents.ARMOR_EQUIP_GOLD, 1.0F, 0.0F, ItemTags.REPAIRS_GOLD_ARMOR, KING);
    /**
     * The stats match the king material except for enchantability 12 and the iron equip sound. It
     * also repairs with the gold armor tag and uses its own knight asset.
     */
    public static final ArmorMaterial KNIGHT_ARMOR_MATERIAL = new ArmorMaterial(300, Util.make(new EnumMap<>(ArmorType.class), defense -> {
        defense.put(ArmorType.BOOTS, 2);
        defense.put(ArmorType.LEGGINGS, 5);
        defense.put(ArmorType.CHESTPLATE, 7);
        defense.put(ArmorType.HELMET, 3);
        defense.put(ArmorType.BODY, 7);
    }), 12, SoundEvents.ARMOR_EQUIP_IRON, 1.0F, 0.0F, ItemTags.REPAIRS_GOLD_ARMOR, KNIGHT);

}
