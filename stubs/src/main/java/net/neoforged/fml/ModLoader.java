// Stand-in for FML's mod loading: loads one mod as the game does.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.json.JsonFormat;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private final Dist dist;
    private final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    private final ModContainer container;
    private final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
    private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();

    private ModLoader(Dist dist, String modId) {
        this.dist = dist;
        this.container = new ModContainer(modId);
    }

    /** Loads the mod whose META-INF/neoforge.mods.toml is on the classpath, its configs under the game folder. */
    public static ModLoader load(Dist dist, Path gameDir) throws Exception {
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        Path root = Path.of(classLoader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Config> mods = TomlFormat.instance().createParser().parse(Files.readString(root.resolve("META-INF/neoforge.mods.toml"))).get("mods");
        // Only the first mods entry in the file is loaded here, while FML loads every mod the file
        // lists.
        ModLoader loader = new ModLoader(dist, mods.get(0).get("modId"));
        String modId = loader.container.getModId();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, classLoader));
            }
        }
        List<Class<?>> entryClasses = new ArrayList<>(classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)
                && type.getAnnotation(Mod.class).value().equals(modId) && Arrays.asList(type.getAnnotation(Mod.class).dist()).contains(dist)).toList());
        // The common entry class is constructed before one that is limited to a side.
        entryClasses.sort(Comparator.comparing(type -> type.getAnnotation(Mod.class).dist().length == 1));
        for (Class<?> type : entryClasses) {
            loader.construct(type);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                loader.subscribe(type);
            }
        }
        for (Map.Entry<ModConfig.Type, ModConfigSpec> config : loader.container.getConfigs().entrySet()) {
            config.getValue().load(gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase() + ".toml"));
        }
        // The game's order: the spawn eggs read the entity types.
        loader.modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        // Only these four registries get a RegisterEvent here, unlike NeoForge, which posts one
        // for each registry.
        loader.modBus.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
        loader.modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        loader.modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        loader.modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            loader.modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(loader.layers));
            loader.modBus.post(new EntityRenderersEvent.RegisterRenderers(loader.renderers));
            try (Reader reader = new InputStreamReader(classLoader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
                JsonFormat.minimalInstance().createParser().parse(reader).valueMap().forEach((key, text) -> Component.LANGUAGE.put(key, (String) text));
            }
        }
        return loader;
    }

    /** Hands the constructor the mod bus, the container and the side, as its parameters ask. */
    private void construct(Class<?> type) throws Exception {
        Constructor<?> constructor = type.getConstructors()[0];
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                .map(parameter -> parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : dist).toArray());
    }

    /** Handlers of mod bus events go on the mod's bus, the rest on the game's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Class<?> type) {
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                Class eventType = method.getParameterTypes()[0];
                IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
                // Always NORMAL priority and never receives cancelled events, so the priority and
                // receiveCanceled set on @SubscribeEvent are ignored here, unlike NeoForge, which
                // honours both.
                bus.addListener(EventPriority.NORMAL, false, eventType, event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Handler " + method + " failed", e.getCause());
                    }
                });
            }
        }
    }

    public ModContainer getContainer() {
        return container;
    }

    /** Builds the renderer that the mod registered for the type, as a client does for an entity it sees. */
    public EntityRenderer<?, ?> createRenderer(EntityType<?> type) {
        return renderers.get(type).create(new EntityRendererProvider.Context(layers));
    }

    /** A data run: gathers the client's data providers and runs each into the folder. */
    public void runData(Path outputFolder) throws IOException {
        // Only the client data event is posted here; NeoForge also has a server data event.
        for (DataProvider provider : modBus.post(new GatherDataEvent.Client(new PackOutput(outputFolder))).getProviders()) {
            provider.run();
        }
    }
}
