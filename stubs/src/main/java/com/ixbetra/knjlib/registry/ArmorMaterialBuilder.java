// Replacement for knjlib's ArmorMaterialBuilder.
package com.ixbetra.knjlib.registry;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.*;

public class ArmorMaterialBuilder {
    private int durability;
    private final Map<ArmorType, Integer> defense = new EnumMap<>(ArmorType.class);
    private int enchantability;
    private Holder<SoundEvent> equipSound;
    private float toughness;
    private TagKey<Item> repairTag;
    private ResourceKey<EquipmentAsset> equipmentAsset;

    /** The game's iron armour: base durability 15, defense 2/6/5/2, enchantability 9. */
    public ArmorMaterialBuilder ironTier() {
        defense.put(ArmorType.BODY, 5);
        return durability(15)
                .defense(2, 6, 5, 2)
                .enchantability(9)
                .equipSound(SoundEvents.ARMOR_EQUIP_IRON)
                .toughness(0.0F)
                .repairTag(ItemTags.REPAIRS_IRON_ARMOR);
    }

    public ArmorMaterialBuilder defense(int helmet, int chestplate, int leggings, int boots) {
        defense.put(ArmorType.HELMET, helmet);
        defense.put(ArmorType.CHESTPLATE, chestplate);
        defense.put(ArmorType.LEGGINGS, leggings);
        defense.put(ArmorType.BOOTS, boots);
        return this;
    }

    public ArmorMaterialBuilder durability(int durability) { this.durability = durability; return this; }

    public ArmorMaterialBuilder enchantability(int enchantability) {
        this.enchantability = enchantability;
        return this;
    }

    public ArmorMaterialBuilder equipSound(Holder<SoundEvent> equipSound) { this.equipSound = equipSound; return this; }
    public ArmorMaterialBuilder toughness(float toughness) { this.toughness = toughness; return this; }
    public ArmorMaterialBuilder repairTag(TagKey<Item> repairTag) { this.repairTag = repairTag; return this; }

    public ArmorMaterialBuilder equipmentAsset(ResourceKey<EquipmentAsset> equipmentAsset) {
        this.equipmentAsset = equipmentAsset;
        return this;
    }

    public ArmorMaterial build() {
        return new ArmorMaterial(durability, Map.copyOf(defense), enchantability, equipSound, toughness, 0.0F, repairTag, equipmentAsset);
    }
}
