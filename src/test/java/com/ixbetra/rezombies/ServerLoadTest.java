/*
 * Loads on a dedicated server into a temporary folder and checks three things: what gets
 * registered there, the config file the load writes and the three biome modifier files on the
 * classpath. One load in @BeforeAll serves every test.
 */
package com.ixbetra.rezombies;

import static org.junit.jupiter.api.Assertions.*;


import com.electronwill.nightconfig.json.JsonFormat;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/** Loading on a dedicated server, the written config file and the biome modifiers. */
class ServerLoadTest {
    @TempDir
    static Path gameDir;
    static ModLoader loader;

    @BeforeAll
    static void load() throws Exception {
        loader = ModLoader.load(Dist.DEDICATED_SERVER, gameDir);
    }

    /**
     * Counts only ids in the rezombies namespace, so vanilla entries in the same registry don't
     * change the number; ModRegistryTest uses it too.
     */
    static long count(net.minecraft.core.Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("rezombies")).count();
    }

    @Test
    @SuppressWarnings("unchecked")
    void serverLoadsTheCommonModOnly() {
        // The server needs 14 entity types, 25 items and one creative tab.
        assertEquals(14, count(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(25, count(BuiltInRegistries.ITEM));
        assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));
        // Every registered entity type must have an attribute supplier; the cast to a living type
        // is unchecked, hence the suppressed warning.
        for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            assertNotNull(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) BuiltInRegistries.ENTITY_TYPE.getValue(id)), id.toString());
        }
        assertSame(Config.SPEC, loader.getContainer().getConfigs().get(ModConfig.Type.COMMON));
        // ReZombiesClient would register the config screen and the language would be loaded.
        assertTrue(loader.getContainer().getCustomExtension(IConfigScreenFactory.class).isEmpty());
        // With no language loaded, the translation gives back its own key, so equality shows no
        // language data is present.
        assertEquals("creativetab.rezombies.main", Component.translatable("creativetab.rezombies.main").getString());
    }

    @Test
    void configFileIsWrittenWithDefaultsAndComments() throws Exception {
        // The load writes this file with defaults, and each value follows its comment lines on
        // tab-indented lines in its section, such as zombieKing = 2 after a 0 ~ 100 range.
        String file = Files.readString(gameDir.resolve("config/rezombies-common.toml"));
        assertTrue(file.contains("[spawning.enable]") && file.contains("[spawning.weights]") && file.contains("[spawning.groups]"), file);
        assertTrue(file.contains("#Enable Zombie Miner spawning\n\t\tzombieMiner = true"), file);
        assertTrue(file.contains("#Zombie King spawn weight\n\t\t#Range: 0 ~ 100\n\t\tzombieKing = 2"), file);
        assertTrue(file.contains("maxGroupSize = 2"), file);
    }

    @Test
    void biomeModifiersNameEachTypeOnceAtItsDefaultWeight() throws Exception {
        Map<String, Integer> weights = new HashMap<>();
        for (String modifier : List.of("add_overworld_zombies", "add_nether_zombie", "add_survivor")) {
            com.electronwill.nightconfig.core.Config json;
            try (InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream(
                    "/data/rezombies/neoforge/biome_modifier/" + modifier + ".json"))) {
                json = JsonFormat.minimalInstance().createParser().parse(reader);
            }
            assertEquals("neoforge:add_spawns", json.get("type"));
            for (com.electronwill.nightconfig.core.Config spawner : json.<List<com.electronwill.nightconfig.core.Config>>get("spawners")) {
                String type = spawner.get("data.type");
                // substring(10) drops the 10 characters of "rezombies:", leaving a path such as
                // zombie_king to look up under the mod's namespace.
                assertNotNull(BuiltInRegistries.ENTITY_TYPE.getValue(new Identifier("rezombies", type.substring(10))), type);
                // put returns null only for a new key, so a type named twice, in one file or
                // across files, fails here.
                assertNull(weights.put(type, spawner.<Number>get("weight").intValue()), type + " named twice");
                // Each spawner's counts must equal the config's group sizes.
                assertEquals(Config.MIN_GROUP_SIZE.get(), spawner.<Number>get("data.minCount").intValue());
                assertEquals(Config.MAX_GROUP_SIZE.get(), spawner.<Number>get("data.maxCount").intValue());
            }
        }
        // The TreeMap sorts the 14 names so the string is stable, and it pins each default weight,
        // for example survivor 8 and notch and herobrine 1.
        assertEquals("{disco_zombie=5, nether_zombie=2, survivor=8, zombie_chef=5, zombie_creeper=5, zombie_cyborg=5, zombie_dwarf=10, "
                + "zombie_herobrine=1, zombie_king=2, zombie_knight=2, zombie_miner=10, zombie_notch=1, zombie_pa=5, zombie_pirate=10}",
                new TreeMap<>(weights).toString().replace("rezombies:", ""));
    }
}
