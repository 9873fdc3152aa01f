/*
 * Binds the shared library variant renderer to the "rezombies" namespace, so callers pass only the
 * variant name.
 */
package com.ixbetra.rezombies.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombieVariantRenderer extends com.ixbetra.knjlib.entity.client.ZombieVariantRenderer {

    public ZombieVariantRenderer(EntityRendererProvider.Context context, String name) {
        super(context, "rezombies", name);
    }
}
