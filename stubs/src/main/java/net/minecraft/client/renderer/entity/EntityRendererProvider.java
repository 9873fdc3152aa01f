// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        /** A registered layer, or one of the game's own; a mod layer never registered fails. */
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            LayerDefinition definition = layers.get(layer);
            if (definition != null) {
                return definition.bakeRoot();
            }
            if (!layer.model().getNamespace().equals("minecraft")) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            // This is an empty part with no children, unlike the game's full layer, so getChild on
            // it throws.
            return new ModelPart(Map.of());
        }
    }
}
