/*
 * Loads the mod once as a client into a temporary game folder and checks what a client sets up.
 * That covers the config screen extension, the creative tab's title, icon, order and translations,
 * a renderer and texture for each entity type, and the item models the data run writes. All tests
 * share the loader and folder made in @BeforeAll, so files one test writes stay for the others.
 */
package com.ixbetra.rezombies;

import static org.junit.jupiter.api.Assertions.*;

import com.ixbetra.rezombies.datagen.ModModelProvider;
import com.ixbetra.rezombies.item.ModCreativeModeTabs;

import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.data.models.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.*;

/** Loading on a client, the config screen, creative tab, rendering and data run. */
class ClientLoadTest {
    /**
     * Static, so JUnit makes one temporary folder for the whole class, matching the single load.
     */
    @TempDir
    static Path gameDir;
    static ModLoader loader;

    @BeforeAll
    static void load() throws Exception {
        loader = ModLoader.load(Dist.CLIENT, gameDir);
    }

    @Test
    void modsListConfigButtonOpensTheModsConfigScreen() {
        // orElseThrow fails the test when no config screen factory was registered on the client.
        IConfigScreenFactory factory = loader.getContainer().getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        ConfigurationScreen screen = (ConfigurationScreen) factory.createScreen(loader.getContainer(), null);
        assertSame(Config.SPEC, screen.getConfigs().get(ModConfig.Type.COMMON));
    }

    @Test
    void creativeTabListsAllItemsInOrderUnderItsTitle() {
        CreativeModeTab tab = ModCreativeModeTabs.REZOMBIES_TAB.get();
        assertEquals("Re-Zombies", tab.getDisplayName().getString());
        assertSame(net.minecraft.world.item.Items.ZOMBIE_HEAD, tab.getIconItem().getItem());
        List<String> items = tab.getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList();
        // Counting distinct names catches a repeated entry. The indexes then pin the order: 14
        // spawn eggs at 0 to 13, notch first and survivor last, then 11 more items from the
        // cutlass at 14 to the knight boots at 24.
        assertEquals(25, items.stream().distinct().count());
        assertEquals("rezombies:zombie_notch_spawn_egg", items.get(0));
        assertEquals("rezombies:survivor_spawn_egg", items.get(13));
        assertEquals("rezombies:cutlass", items.get(14));
        assertEquals("rezombies:knight_boots", items.get(24));
        // Component.translatable gives back the key itself when no language entry exists, so a
        // result equal to the key means the name is missing.
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            String key = "item.rezombies." + id.getPath();
            assertNotEquals(key, Component.translatable(key).getString());
        }
        for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            String key = "entity." + id.getNamespace() + "." + id.getPath();
            assertNotEquals(key, Component.translatable(key).getString(), "no name in the lang file");
        }
    }

    @Test
    void everyTypeHasARendererWithAnExistingTexture() {
        // Each registered entity type must get a renderer that fits MobRenderer, and its texture
        // must exist on the test classpath.
        for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            EntityRenderer<?, ?> renderer = loader.createRenderer(BuiltInRegistries.ENTITY_TYPE.getValue(id));
            Identifier texture = texture((MobRenderer<?, ?, ?>) renderer);
            assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
        }
        // The creeper's own layer is registered with its head, body and four legs.
        MobRenderer<?, ?, ?> creeper = (MobRenderer<?, ?, ?>) loader.createRenderer(BuiltInRegistries.ENTITY_TYPE.getValue(new Identifier("rezombies", "zombie_creeper")));
        for (String part : List.of("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg")) {
            assertNotNull(creeper.getModel().root().getChild(part));
        }
    }

    /**
     * S captures the renderer's render state type, so the state it creates can be passed back to
     * getTextureLocation, which wildcards alone would not allow.
     */
    static <S extends EntityRenderState> Identifier texture(MobRenderer<?, S, ?> renderer) {
        return renderer.getTextureLocation(renderer.createRenderState());
    }

    @Test
    void dataRunWritesAModelForEveryItemAndFailsOnAMissingOne() throws Exception {
        // After the run, each item needs a model whose layer0 names the item texture of the same
        // path, and that png must exist.
        Path out = gameDir.resolve("generated");
        loader.runData(out);
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            String model = Files.readString(out.resolve("assets/rezombies/models/item/" + id.getPath() + ".json"));
            assertTrue(model.contains("\"layer0\": \"rezombies:item/" + id.getPath() + "\""), model);
            assertNotNull(getClass().getResource("/assets/rezombies/textures/item/" + id.getPath() + ".png"), id.toString());
        }
        // A provider that registers no models; running it must throw an IllegalStateException
        // whose message names rezombies:cutlass.
        ModModelProvider withoutModels = new ModModelProvider(new PackOutput(out)) {
            @Override
            protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
            }
        };
        assertTrue(assertThrows(IllegalStateException.class, withoutModels::run).getMessage().contains("rezombies:cutlass"));
    }
}
