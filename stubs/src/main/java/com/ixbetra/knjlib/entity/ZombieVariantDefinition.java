// Replacement for knjlib's ZombieVariantDefinition.
package com.ixbetra.knjlib.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

/**
 * A zombie variant's numbers, size and gear, set step by step from builder(name) on; the defaults
 * are the game's zombie: 20 health, 3 damage, 0.23 speed, 2 armour, 0.6 x 1.95.
 */
public class ZombieVariantDefinition {
    final String name;
    double health = 20.0D;
    double damage = 3.0D;
    double speed = 0.23D;
    double armor = 2.0D;
    float width = 0.6F;
    float height = 1.95F;
    boolean fireImmune;
    SpawnTier spawnTier = SpawnTier.COMMON;
    final Map<EquipmentSlot, Supplier<Item>> gear = new EnumMap<>(EquipmentSlot.class);

    private ZombieVariantDefinition(String name) { this.name = name; }

    public static ZombieVariantDefinition builder(String name) { return new ZombieVariantDefinition(name); }
    public String name() { return name; }
    public ZombieVariantDefinition health(double health) { this.health = health; return this; }
    public ZombieVariantDefinition damage(double damage) { this.damage = damage; return this; }
    public ZombieVariantDefinition speed(double speed) { this.speed = speed; return this; }
    public ZombieVariantDefinition armor(double armor) { this.armor = armor; return this; }
    public ZombieVariantDefinition size(float width, float height) { this.width = width; this.height = height; return this; }
    public ZombieVariantDefinition fireImmune() { this.fireImmune = true; return this; }
    public ZombieVariantDefinition spawnTier(SpawnTier spawnTier) { this.spawnTier = spawnTier; return this; }
    public ZombieVariantDefinition helmet(Supplier<Item> helmet) { gear.put(EquipmentSlot.HEAD, helmet); return this; }
    public ZombieVariantDefinition heldItem(Supplier<Item> item) { gear.put(EquipmentSlot.MAINHAND, item); return this; }

    public ZombieVariantDefinition fullArmor(Supplier<Item> helmet, Supplier<Item> chestplate, Supplier<Item> leggings, Supplier<Item> boots) {
        gear.put(EquipmentSlot.CHEST, chestplate);
        gear.put(EquipmentSlot.LEGS, leggings);
        gear.put(EquipmentSlot.FEET, boots);
        return helmet(helmet);
    }

    public ZombieVariantDefinition build() { return this; }

    public enum SpawnTier { COMMON, UNCOMMON, RARE, VERY_RARE }
}
