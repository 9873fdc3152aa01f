// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> REPAIRS_IRON_ARMOR = new TagKey<>(Identifier.withDefaultNamespace("repairs_iron_armor"));
    public static final TagKey<Item> REPAIRS_GOLD_ARMOR = new TagKey<>(Identifier.withDefaultNamespace("repairs_gold_armor"));
}
