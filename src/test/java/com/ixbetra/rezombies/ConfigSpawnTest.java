/*
 * Writes a partial config file and then loads on a dedicated server, checking the values the mod
 * reads and how spawn eggs behave under them. The file turns the miner off, sets the king's weight
 * to 0, the pirate's to 500 and the survivor's to 4, and leaves everything else out.
 */
package com.ixbetra.rezombies;

import static org.junit.jupiter.api.Assertions.*;

import com.ixbetra.rezombies.item.ModItems;

import java.nio.file.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredItem;

/** An edited config file is what the mod reads, and the spawn filter that reads it. */
class ConfigSpawnTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void loadWithAnEditedFile() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/rezombies-common.toml"), """
                [spawning.enable]
                zombieMiner = false
                [spawning.weights]
                zombieKing = 0
                zombiePirate = 500
                survivor = 4
                """);
        ModLoader.load(Dist.DEDICATED_SERVER, gameDir);
    }

    /** How many of the uses of the egg spawned its mob. */
    static int spawned(DeferredItem<?> egg, int uses) {
        // A fresh level per call keeps the counts apart, and the player is never added to it, so
        // the entity count is just the mobs that spawned.
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        for (int i = 0; i < uses; i++) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
            ((SpawnEggItem) egg.get()).useOn(player, InteractionHand.MAIN_HAND, new BlockPos(i, -1, 0));
        }
        return level.entities.size();
    }

    @Test
    void editedValuesAreReadAndOutOfRangeOnesPutBack() throws Exception {
        assertFalse(Config.ENABLE_ZOMBIE_MINER.get());
        assertEquals(0, Config.SPAWN_WEIGHT_ZOMBIE_KING.get());
        assertEquals(4, Config.SPAWN_WEIGHT_SURVIVOR.get());
        // 500 is out of range, so the value is put back to its default of 10 in memory and in the
        // rewritten file.
        assertEquals(10, Config.SPAWN_WEIGHT_ZOMBIE_PIRATE.get());
        assertTrue(Config.ENABLE_ZOMBIE_KING.get(), "a missing value takes its default");
        String file = Files.readString(gameDir.resolve("config/rezombies-common.toml"));
        assertTrue(file.contains("zombiePirate = 10") && file.contains("zombieKing = 0") && file.contains("zombieKnight = true"), file);
    }

    @Test
    void disabledOrZeroWeightTypesAreCancelledAndDefaultWeightsAlwaysSpawn() {
        // Miner is disabled and king weighs 0, so every use is cancelled; knight keeps its
        // default, pirate was reset to 10, and all 20 uses spawn.
        assertEquals(0, spawned(ModItems.ZOMBIE_MINER_SPAWN_EGG, 20));
        assertEquals(0, spawned(ModItems.ZOMBIE_KING_SPAWN_EGG, 20));
        assertEquals(20, spawned(ModItems.ZOMBIE_KNIGHT_SPAWN_EGG, 20));
        assertEquals(20, spawned(ModItems.ZOMBIE_PIRATE_SPAWN_EGG, 20));
    }

    @Test
    void aLowerWeightKeepsAboutItsShare() {
        // Survivor 4 of its default 8: about half.
        int survivors = spawned(ModItems.SURVIVOR_SPAWN_EGG, 1000);
        // At 4 of a default 8, about 500 of 1000 uses spawn; the 420 to 580 window leaves room for
        // chance.
        assertTrue(survivors > 420 && survivors < 580, survivors + " of 1000");
    }
}
