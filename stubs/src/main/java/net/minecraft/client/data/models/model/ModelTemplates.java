// Stand-in for Minecraft's ModelTemplates.
package net.minecraft.client.data.models.model;

public class ModelTemplates {
    /**
     * Only the parent is kept, while Minecraft's template also names its texture slots.
     */
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate("minecraft:item/generated");
    public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate("minecraft:item/handheld");
}
