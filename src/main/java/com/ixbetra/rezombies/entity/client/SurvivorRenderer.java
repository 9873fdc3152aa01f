package com.ixbetra.rezombies.entity.client;

import com.ixbetra.rezombies.entity.custom.SurvivorEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

/**
 * Draws the survivor on the player model; the humanoid renderer shows what it wears and holds.
 */
public class SurvivorRenderer extends HumanoidMobRenderer<SurvivorEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("rezombies", "textures/entity/survivor.png");

    public SurvivorRenderer(EntityRendererProvider.Context context) {
        // 0.5f is the shadow radius, as for the zombies.
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
    }

    @Override
    public HumanoidRenderState createRenderState() {
        return new HumanoidRenderState();
    }

    @Override
    public Identifier getTextureLocation(HumanoidRenderState state) {
        return TEXTURE;
    }
}
