// Replacement for knjlib's ItemRegistry.
package com.ixbetra.knjlib.item;

import com.ixbetra.knjlib.entity.ZombieVariantRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;

public class ItemRegistry {
    private static final ResourceKey<? extends net.minecraft.core.Registry<EquipmentAsset>> EQUIPMENT_ASSETS =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("equipment_asset"));
    private final String namespace;
    private final DeferredRegister.Items items;

    public ItemRegistry(String namespace) {
        this.namespace = namespace;
        this.items = DeferredRegister.createItems(namespace);
    }

    public ResourceKey<EquipmentAsset> createEquipmentAssetKey(String name) {
        return ResourceKey.create(EQUIPMENT_ASSETS, Identifier.fromNamespaceAndPath(namespace, name));
    }

    public DeferredItem<Item> registerSword(String name, ToolMaterial material, float attackDamage, float attackSpeed) {
        return items.registerItem(name, properties -> new Item(properties.sword(material, attackDamage, attackSpeed)));
    }

    public DeferredItem<Item> registerAxe(String name, ToolMaterial material, float attackDamage, float attackSpeed) {
        return items.registerItem(name, properties -> new Item(properties.axe(material, attackDamage, attackSpeed)));
    }

    public DeferredItem<Item> registerArmorPiece(String name, ArmorMaterial material, ArmorType type) {
        return items.registerItem(name, properties -> new Item(properties.humanoidArmor(material, type)));
    }

    /** Helmet, chestplate, leggings and boots, in that order. */
    @SuppressWarnings("unchecked")
    public DeferredItem<Item>[] registerArmorSet(String prefix, ArmorMaterial material) {
        return new DeferredItem[] {
                registerArmorPiece(prefix + "_helmet", material, ArmorType.HELMET),
                registerArmorPiece(prefix + "_chestplate", material, ArmorType.CHESTPLATE),
                registerArmorPiece(prefix + "_leggings", material, ArmorType.LEGGINGS),
                registerArmorPiece(prefix + "_boots", material, ArmorType.BOOTS)};
    }

    public void registerSpawnEggsFor(ZombieVariantRegistry variants) {
        variants.getTypes().forEach((definition, type) -> registerSpawnEgg(definition.name() + "_spawn_egg", type));
    }

    public DeferredItem<Item> registerSpawnEgg(String name, Supplier<? extends EntityType<?>> type) {
        return items.registerItem(name, properties -> new SpawnEggItem(properties.spawnEgg(type.get())));
    }

    public void init(IEventBus bus) { items.register(bus); }
}
