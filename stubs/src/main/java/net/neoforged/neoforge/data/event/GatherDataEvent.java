// Stand-in for NeoForge's GatherDataEvent.
package net.neoforged.neoforge.data.event;

import java.util.*;
import java.util.function.Function;

import net.minecraft.data.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    protected GatherDataEvent(PackOutput output) { this.output = output; }

    public <T extends DataProvider> T createProvider(Function<PackOutput, T> factory) {
        T provider = factory.apply(output);
        providers.add(provider);
        return provider;
    }

    public List<DataProvider> getProviders() { return providers; }

    /**
     * Only the client variant exists in this stub; NeoForge also has GatherDataEvent.Server.
     */
    public static class Client extends GatherDataEvent {
        public Client(PackOutput output) { super(output); }
    }
}
