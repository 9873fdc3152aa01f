// Stand-in for Minecraft's MobRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, S extends EntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
    protected final M model;
    protected final float shadowRadius;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        // The radius is only stored and no shadow is drawn, unlike Minecraft.
        this.shadowRadius = shadowRadius;
    }

    public M getModel() { return model; }
    public abstract Identifier getTextureLocation(S state);
}
