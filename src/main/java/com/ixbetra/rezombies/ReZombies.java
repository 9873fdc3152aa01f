/*
 * Sets up the mod when the loader constructs it. The constructor hands the mod event bus to each
 * deferred register so blocks, entity types, items and the creative tab are filled when their
 * registry events fire. It then adds a listener that gives each listed entity type its attributes
 * and registers the common config. The attribute listener reads ModEntities' holders, so it relies
 * on the entity type registry being filled before the attribute event is posted.
 */
package com.ixbetra.rezombies;

import com.ixbetra.rezombies.block.ModBlocks;
import com.ixbetra.rezombies.entity.ModEntities;
import com.ixbetra.rezombies.entity.custom.DiscoZombieEntity;
import com.ixbetra.rezombies.entity.custom.NetherZombieEntity;
import com.ixbetra.rezombies.entity.custom.SurvivorEntity;
import com.ixbetra.rezombies.entity.custom.ZombieChefEntity;
import com.ixbetra.rezombies.entity.custom.ZombieCreeperEntity;
import com.ixbetra.rezombies.entity.custom.ZombieCyborgEntity;
import com.ixbetra.rezombies.entity.custom.ZombieDwarfEntity;
import com.ixbetra.rezombies.entity.custom.ZombieHerobrineEntity;
import com.ixbetra.rezombies.entity.custom.ZombieKingEntity;
import com.ixbetra.rezombies.entity.custom.ZombieKnightEntity;
import com.ixbetra.rezombies.entity.custom.ZombieMinerEntity;
import com.ixbetra.rezombies.entity.custom.ZombieNotchEntity;
import com.ixbetra.rezombies.entity.custom.ZombiePaEntity;
import com.ixbetra.rezombies.entity.custom.ZombiePirateEntity;
import com.ixbetra.rezombies.item.ModCreativeModeTabs;
import com.ixbetra.rezombies.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * The common entry point. The registers fill only once their registry events fire on the mod bus
 * they are handed here.
 */
@Mod("rezombies")
public class ReZombies {
    /**
     * Shared logger named after the mod id, so its lines appear under rezombies in the log.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("rezombies");

    /**
     * Runs once when the mod is constructed; the bus and container are not stored, so anything
     * else that needs them has to be wired in here.
     */
    public ReZombies(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // The method reference points at registerAttributes below, which runs only when the loader
        // posts EntityAttributeCreationEvent on the mod bus, after this constructor has returned.
        modEventBus.addListener(EntityAttributeCreationEvent.class, ReZombies::registerAttributes);

        // SPEC is package-private, so only this package can hand it to the container.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * A living entity type without attributes cannot be constructed, so every type in ModEntities
     * needs its line here.
     */
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each line builds the type's attribute set from its class's createAttributes.
        // ServerLoadTest requires a supplier for each of the 14 registered types, so a type added
        // to ModEntities without a line here fails that test.
        event.put(ModEntities.ZOMBIE_MINER.get(), ZombieMinerEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_NOTCH.get(), ZombieNotchEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_HEROBRINE.get(), ZombieHerobrineEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_CREEPER.get(), ZombieCreeperEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_PIRATE.get(), ZombiePirateEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_PA.get(), ZombiePaEntity.createAttributes().build());
        event.put(ModEntities.NETHER_ZOMBIE.get(), NetherZombieEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_CYBORG.get(), ZombieCyborgEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_DWARF.get(), ZombieDwarfEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_KING.get(), ZombieKingEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_KNIGHT.get(), ZombieKnightEntity.createAttributes().build());
        event.put(ModEntities.DISCO_ZOMBIE.get(), DiscoZombieEntity.createAttributes().build());
        event.put(ModEntities.ZOMBIE_CHEF.get(), ZombieChefEntity.createAttributes().build());
        event.put(ModEntities.SURVIVOR.get(), SurvivorEntity.createAttributes().build());
    }
}
