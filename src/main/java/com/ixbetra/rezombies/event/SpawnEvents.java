/*
 * Filters spawns of this mod's mob types against the config. When an entity finishes spawning, its
 * type is matched against a fixed chain of the mod's types. The matching enable flag and weight
 * are passed to shouldSpawn, and the spawn is cancelled when it returns false. Any other type
 * passes through untouched. Weights can only thin out a type, never raise its spawn rate.
 */
package com.ixbetra.rezombies.event;

import com.ixbetra.rezombies.Config;
import com.ixbetra.rezombies.entity.ModEntities;

import java.util.Random;

import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

@EventBusSubscriber(modid = "rezombies")
public class SpawnEvents {

    /**
     * A single shared generator for every roll, so spawns draw successive values from one
     * sequence.
     */
    private static final Random RANDOM = new Random();

    // Default weights
    private static final int DEFAULT_WEIGHT_COMMON = 10;
    /**
     * Each default is the weight at which a type spawns at its full rate. A config weight below it
     * scales the rate down in proportion.
     */
    private static final int DEFAULT_WEIGHT_UNCOMMON = 5;
    private static final int DEFAULT_WEIGHT_RARE = 2;
    private static final int DEFAULT_WEIGHT_VERY_RARE = 1;
    /**
     * Survivors sit between common and uncommon mobs, so a configured survivor weight of 4 halves
     * their spawns.
     */
    private static final int DEFAULT_WEIGHT_SURVIVOR = 8;

    @SubscribeEvent
    public static void onFinalizeSpawn(FinalizeSpawnEvent event) {
        // Types are compared by identity against the registered EntityType objects. Only these
        // exact types are filtered, not subclasses or vanilla zombies.
        EntityType<?> type = event.getEntity().getType();

        // Get spawn probability based on weight
        // Higher weight = more likely to spawn
        if (type == ModEntities.ZOMBIE_MINER.get()) {
            // Cancelling here stops the entity from entering the world. Leaving the event alone
            // lets the spawn go ahead unchanged.
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_MINER.get(), Config.SPAWN_WEIGHT_ZOMBIE_MINER.get(), DEFAULT_WEIGHT_COMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_NOTCH.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_NOTCH.get(), Config.SPAWN_WEIGHT_ZOMBIE_NOTCH.get(), DEFAULT_WEIGHT_VERY_RARE)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_HEROBRINE.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_HEROBRINE.get(), Config.SPAWN_WEIGHT_ZOMBIE_HEROBRINE.get(), DEFAULT_WEIGHT_VERY_RARE)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_CREEPER.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_CREEPER.get(), Config.SPAWN_WEIGHT_ZOMBIE_CREEPER.get(), DEFAULT_WEIGHT_UNCOMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_PIRATE.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_PIRATE.get(), Config.SPAWN_WEIGHT_ZOMBIE_PIRATE.get(), DEFAULT_WEIGHT_COMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_PA.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_PA.get(), Config.SPAWN_WEIGHT_ZOMBIE_PA.get(), DEFAULT_WEIGHT_UNCOMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.NETHER_ZOMBIE.get()) {
            if (!shouldSpawn(Config.ENABLE_NETHER_ZOMBIE.get(), Config.SPAWN_WEIGHT_NETHER_ZOMBIE.get(), DEFAULT_WEIGHT_RARE)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_CYBORG.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_CYBORG.get(), Config.SPAWN_WEIGHT_ZOMBIE_CYBORG.get(), DEFAULT_WEIGHT_UNCOMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_DWARF.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_DWARF.get(), Config.SPAWN_WEIGHT_ZOMBIE_DWARF.get(), DEFAULT_WEIGHT_COMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_KING.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_KING.get(), Config.SPAWN_WEIGHT_ZOMBIE_KING.get(), DEFAULT_WEIGHT_RARE)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_KNIGHT.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_KNIGHT.get(), Config.SPAWN_WEIGHT_ZOMBIE_KNIGHT.get(), DEFAULT_WEIGHT_RARE)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.DISCO_ZOMBIE.get()) {
            if (!shouldSpawn(Config.ENABLE_DISCO_ZOMBIE.get(), Config.SPAWN_WEIGHT_DISCO_ZOMBIE.get(), DEFAULT_WEIGHT_UNCOMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.ZOMBIE_CHEF.get()) {
            if (!shouldSpawn(Config.ENABLE_ZOMBIE_CHEF.get(), Config.SPAWN_WEIGHT_ZOMBIE_CHEF.get(), DEFAULT_WEIGHT_UNCOMMON)) {
                event.setSpawnCancelled(true);
            }
        } else if (type == ModEntities.SURVIVOR.get()) {
            // A mob type missing from this chain is never filtered, whatever the config says about
            // it.
            if (!shouldSpawn(Config.ENABLE_SURVIVOR.get(), Config.SPAWN_WEIGHT_SURVIVOR.get(), DEFAULT_WEIGHT_SURVIVOR)) {
                event.setSpawnCancelled(true);
            }
        }
    }

    /**
     * Determines if an entity should spawn based on enabled state and spawn weight.
     * @param enabled Whether this mob type is enabled
     * @param configWeight The weight from config
     * @param defaultWeight The default weight for this mob type
     * @return true if the entity should spawn
     */
    private static boolean shouldSpawn(boolean enabled, int configWeight, int defaultWeight) {
        // A disabled type is rejected before its weight is read, so its weight has no effect.
        if (!enabled) {
            return false;
        }

        // If weight is 0 or less, never spawn
        if (configWeight <= 0) {
            // Zero or negative weights switch a type off just like the enable flag does.
            return false;
        }

        // If weight >= default, spawn normally (no change)
        if (configWeight >= defaultWeight) {
            // Weights above the default are capped here. A pirate weight of 50 against the default
            // 10 spawns exactly as often as a weight of 10.
            return true;
        }

        // Calculate spawn probability: configWeight / defaultWeight
        // This makes spawning less likely but not impossible
        double probability = (double) configWeight / defaultWeight;
        // The probability lies strictly between 0 and 1 here, because the earlier checks ensure 0
        // < configWeight < defaultWeight. For example, a king weight of 1 against the default 2
        // gives 0.5, so about half of king spawns survive. A dwarf weight of 3 against 10 keeps
        // about 30 percent.
        return RANDOM.nextDouble() < probability;
    }
}
