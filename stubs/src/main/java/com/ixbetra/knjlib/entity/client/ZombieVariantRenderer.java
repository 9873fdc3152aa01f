// Replacement for knjlib's ZombieVariantRenderer.
package com.ixbetra.knjlib.entity.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.zombie.Zombie;

public class ZombieVariantRenderer extends HumanoidMobRenderer<Zombie, ZombieRenderState, HumanoidModel<ZombieRenderState>> {
    private final Identifier texture;

    public ZombieVariantRenderer(EntityRendererProvider.Context context, String namespace, String name) {
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5F);
        // The folder that the mods' own zombie renderers use too.
        this.texture = Identifier.fromNamespaceAndPath(namespace, "textures/entity/zombie/" + name + ".png");
    }

    @Override
    public ZombieRenderState createRenderState() { return new ZombieRenderState(); }

    @Override
    public Identifier getTextureLocation(ZombieRenderState state) { return texture; }
}
