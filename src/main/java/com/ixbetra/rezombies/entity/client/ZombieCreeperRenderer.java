/*
 * Draws the zombie creeper on the client with its own baked model and one fixed texture. It reuses
 * the vanilla zombie render state, so no creeper-specific data passes from the entity to the
 * model.
 */
package com.ixbetra.rezombies.entity.client;

import com.ixbetra.rezombies.entity.custom.ZombieCreeperEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

public class ZombieCreeperRenderer extends MobRenderer<ZombieCreeperEntity, ZombieRenderState, ZombieCreeperModel> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("rezombies", "textures/entity/zombie/zombie_creeper.png");

    public ZombieCreeperRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer baked under ZombieCreeperModel.LAYER_LOCATION, and
        // 0.5f is the shadow radius.
        super(context, new ZombieCreeperModel(context.bakeLayer(ZombieCreeperModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public Identifier getTextureLocation(ZombieRenderState state) {
        // The state is ignored, so every zombie creeper shares this one texture.
        return TEXTURE;
    }

    @Override
    public ZombieRenderState createRenderState() {
        return new ZombieRenderState();
    }

    @Override
    public void extractRenderState(ZombieCreeperEntity entity, ZombieRenderState state, float partialTick) {
        // Only the inherited zombie fields are filled, so the model receives the same data a plain
        // zombie would.
        super.extractRenderState(entity, state, partialTick);
        // No charge/swelling animations for zombie creeper
    }
}
