/*
 * Client-only entry point for the "rezombies" mod. The constructor offers the generic config
 * screen in the mods menu, and a nested subscriber handles three client events. One registers the
 * creeper model's layer definition. One binds each of the fourteen entity types to a renderer:
 * twelve share ZombieVariantRenderer with a texture name, and two have dedicated renderers. The
 * third adds the model provider during data generation.
 */
package com.ixbetra.rezombies;

import com.ixbetra.rezombies.datagen.ModModelProvider;
import com.ixbetra.rezombies.entity.ModEntities;
import com.ixbetra.rezombies.entity.client.SurvivorRenderer;
import com.ixbetra.rezombies.entity.client.ZombieCreeperModel;
import com.ixbetra.rezombies.entity.client.ZombieCreeperRenderer;
import com.ixbetra.rezombies.entity.client.ZombieVariantRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * dist = Dist.CLIENT keeps this entry class from being constructed on a dedicated server, where
 * the client rendering classes it references do not exist.
 */
@Mod(value = "rezombies", dist = Dist.CLIENT)
public class ReZombiesClient {

    /**
     * ConfigurationScreen::new fits IConfigScreenFactory's (container, parent screen) shape, so
     * the screen shows the config specs registered for this same container.
     */
    public ReZombiesClient(ModContainer container) {
        // Register config screen factory for the mods menu
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @EventBusSubscriber(modid = "rezombies", value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * createBodyLayer is passed as a supplier, so the game invokes it when it bakes layer
         * definitions, not at registration time.
         */
        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Register the zombie creeper model layer
            event.registerLayerDefinition(ZombieCreeperModel.LAYER_LOCATION, ZombieCreeperModel::createBodyLayer);
            ReZombies.LOGGER.info("Re-Zombies model layers registered");
        }

        /**
         * Each lambda runs once per renderer context and captures only a string, the per-variant
         * texture name handed to the shared renderer.
         */
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Zombie variants that use ZombieVariantRenderer with a per-variant texture name
            event.registerEntityRenderer(ModEntities.ZOMBIE_MINER.get(),
                context -> new ZombieVariantRenderer(context, "zombie_miner"));
            event.registerEntityRenderer(ModEntities.ZOMBIE_NOTCH.get(),
                context -> new ZombieVariantRenderer(context, "zombie_notch"));
            event.registerEntityRenderer(ModEntities.ZOMBIE_HEROBRINE.get(),
                context -> new ZombieVariantRenderer(context, "zombie_herobrine"));

            // Zombie Creeper uses its own renderer and model
            event.registerEntityRenderer(ModEntities.ZOMBIE_CREEPER.get(), ZombieCreeperRenderer::new);

            // More zombie variants that use ZombieVariantRenderer
            event.registerEntityRenderer(ModEntities.ZOMBIE_PIRATE.get(),
                context -> new ZombieVariantRenderer(context, "zombie_pirate"));
            event.registerEntityRenderer(ModEntities.ZOMBIE_PA.get(),
                context -> new ZombieVariantRenderer(context, "zombie_pa"));
            event.registerEntityRenderer(ModEntities.NETHER_ZOMBIE.get(),
                context -> new ZombieVariantRenderer(context, "nether_zombie"));
            event.registerEntityRenderer(ModEntities.ZOMBIE_CYBORG.get(),
                context -> new ZombieVariantRenderer(context, "zombie_cyborg"));
            event.registerEntityRenderer(ModEntities.ZOMBIE_DWARF.get(),
                context -> new ZombieVariantRenderer(context, "zombie_dwarf"));
            event.registerEntityRenderer(ModEntities.ZOMBIE_KING.get(),
                context -> new ZombieVariantRenderer(context, "zombie_king"));
            event.registerEntityRenderer(ModEntities.ZOMBIE_KNIGHT.get(),
                context -> new ZombieVariantRenderer(context, "zombie_knight"));

            event.registerEntityRenderer(ModEntities.DISCO_ZOMBIE.get(),
                context -> new ZombieVariantRenderer(context, "disco_zombie"));

            event.registerEntityRenderer(ModEntities.ZOMBIE_CHEF.get(),
                context -> new ZombieVariantRenderer(context, "zombie_chef"));

            // Survivor uses its own renderer
            event.registerEntityRenderer(ModEntities.SURVIVOR.get(), SurvivorRenderer::new);

            ReZombies.LOGGER.info("Re-Zombies entity renderers registered");
        }

        /**
         * The model provider's classes are client-only, so the data run gathers it from here.
         */
        @SubscribeEvent
        public static void gatherData(GatherDataEvent.Client event) {
            // createProvider supplies the constructor arguments itself, so the provider is created
            // only when the client data run fires this event.
            event.createProvider(ModModelProvider::new);
        }
    }
}
