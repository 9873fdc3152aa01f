/*
 * Builds the zombie creeper's model layer as six named cubes under the root, textured from a 64 by
 * 32 sheet. The baked root is handed to the constructor, and ClientLoadTest looks these part names
 * up on it, so renaming a part breaks that test.
 */
package com.ixbetra.rezombies.entity.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

/**
 * The creeper's shape (head, body, four short legs) drawn with the zombie render state.
 */
public class ZombieCreeperModel extends EntityModel<ZombieRenderState> {
    /**
     * ReZombiesClient registers the layer under this location; ZombieCreeperRenderer bakes it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("rezombies", "zombie_creeper"), "main");

    public ZombieCreeperModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The head box spans y -8 to 0 around an offset of 6, so it sits from y -2 to 6, on top of
        // the body; at 8 x 8 x 8 it uses a 32 x 16 texture area from 0,0.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 6.0F, 0.0F));
        // The 8 x 12 x 4 body runs from y 6 to 18 and unwraps to 24 x 16 texels, so from 16,16 it
        // fills u 16 to 40 and v 16 to 32, the sheet's bottom edge.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16)
                .addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), PartPose.offset(0.0F, 6.0F, 0.0F));
        // The legs stand at the body's four corners, each 4 x 6 x 4.
        CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
        // All four legs share one builder and so one 16 x 10 texture area at 0,16; each runs from
        // y 18, where the body ends, to 24, and a z of 4 or -4 puts it outside the body's depth of
        // -2 to 2.
        root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-2.0F, 18.0F, 4.0F));
        root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(2.0F, 18.0F, 4.0F));
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-2.0F, 18.0F, -4.0F));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(2.0F, 18.0F, -4.0F));
        return LayerDefinition.create(mesh, 64, 32);
    }
}
