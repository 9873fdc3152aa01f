/*
 * Creates a block deferred register under the "rezombies" namespace and attaches it to whatever
 * event bus is passed to register.
 */
package com.ixbetra.rezombies.block;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("rezombies");

    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }

}
