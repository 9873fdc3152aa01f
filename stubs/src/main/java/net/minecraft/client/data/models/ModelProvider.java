// Stand-in for Minecraft's ModelProvider.
package net.minecraft.client.data.models;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    protected ModelProvider(PackOutput output, String modId) { this.output = output; this.modId = modId; }
    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);
    protected abstract Stream<? extends Holder<Block>> getKnownBlocks();
    protected abstract Stream<? extends Holder<Item>> getKnownItems();

    @Override
    public void run() throws IOException {
        ItemModelGenerators itemModels = new ItemModelGenerators();
        registerModels(new BlockModelGenerators(), itemModels);
        List<Identifier> missing = getKnownItems()
                .map(holder -> BuiltInRegistries.ITEM.getKey(holder.value()))
                .filter(id -> !itemModels.models.containsKey(id))
                .toList();
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing item model definitions for: " + missing);
        }
        // Only item models are written and getKnownBlocks is never called, while the game's
        // provider also checks blocks and writes blockstates and item definitions.
        Path folder = output.getOutputFolder().resolve("assets/" + modId + "/models/item");
        Files.createDirectories(folder);
        for (Map.Entry<Identifier, String> model : itemModels.models.entrySet()) {
            Files.writeString(folder.resolve(model.getKey().getPath() + ".json"), model.getValue());
        }
    }
}
