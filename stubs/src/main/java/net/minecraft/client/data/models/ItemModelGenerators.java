// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import java.util.*;

import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ItemModelGenerators {
    public static final Identifier TRIM_PREFIX_HELMET = Identifier.withDefaultNamespace("trims/items/helmet_trim");
    public static final Identifier TRIM_PREFIX_CHESTPLATE = Identifier.withDefaultNamespace("trims/items/chestplate_trim");
    public static final Identifier TRIM_PREFIX_LEGGINGS = Identifier.withDefaultNamespace("trims/items/leggings_trim");
    public static final Identifier TRIM_PREFIX_BOOTS = Identifier.withDefaultNamespace("trims/items/boots_trim");

    /** Each item's id and its model's JSON. */
    final Map<Identifier, String> models = new LinkedHashMap<>();

    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        String model = "{\n  \"parent\": \"" + template.parent() + "\",\n  \"textures\": {\n    \"layer0\": \""
                + id.getNamespace() + ":item/" + id.getPath() + "\"\n  }\n}\n";
        if (models.put(id, model) != null) {
            throw new IllegalStateException("Duplicate item model definition for " + id);
        }
    }

    /**
     * The asset, trim prefix and dye flag are ignored and a plain flat model is written, unlike
     * the game, which adds a model per trim material.
     */
    public void generateTrimmableItem(Item item, ResourceKey<EquipmentAsset> asset, Identifier trimPrefix, boolean dyeable) {
        generateFlatItem(item, ModelTemplates.FLAT_ITEM);
    }
}
