/*
 * Registers one creative tab, "rezombies_tab", with a zombie head icon and a translatable title.
 * Its display list covers all fourteen spawn eggs, then the two weapons, then the miner helmet and
 * the king and knight armor sets. The items come from ModItems, and nothing is registered until
 * register hands the deferred register to the mod event bus.
 */
package com.ixbetra.rezombies.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    /**
     * Entries are queued here under the rezombies namespace and only created when the registry
     * fires on the event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "rezombies");

    /**
     * The builder runs inside a supplier, so the tab is created during registration and not when
     * the class loads.
     */
    public static final Supplier<CreativeModeTab> REZOMBIES_TAB = CREATIVE_MODE_TAB.register("rezombies_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(Items.ZOMBIE_HEAD))
                    .title(Component.translatable("creativetab.rezombies.main"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // The display lambda runs whenever the tab's contents are built. The items
                        // show in exactly this order, and any new item must be added here to
                        // appear in the tab.
                        output.accept(ModItems.ZOMBIE_NOTCH_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_HEROBRINE_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_MINER_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_CREEPER_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_PIRATE_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_PA_SPAWN_EGG);
                        output.accept(ModItems.NETHER_ZOMBIE_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_CYBORG_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_DWARF_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_KING_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_KNIGHT_SPAWN_EGG);
                        output.accept(ModItems.DISCO_ZOMBIE_SPAWN_EGG);
                        output.accept(ModItems.ZOMBIE_CHEF_SPAWN_EGG);
                        output.accept(ModItems.SURVIVOR_SPAWN_EGG);
                        output.accept(ModItems.CUTLASS);
                        output.accept(ModItems.MEAT_CLEAVER);
                        output.accept(ModItems.MINER_HELMET);
                        output.accept(ModItems.KING_HELMET);
                        output.accept(ModItems.KING_CHESTPLATE);
                        output.accept(ModItems.KING_LEGGINGS);
                        output.accept(ModItems.KING_BOOTS);
                        output.accept(ModItems.KNIGHT_HELMET);
                        output.accept(ModItems.KNIGHT_CHESTPLATE);
                        output.accept(ModItems.KNIGHT_LEGGINGS);
                        output.accept(ModItems.KNIGHT_BOOTS);
                    }).build());


    /**
     * This must be called with the mod event bus during construction, or the tab never gets
     * registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
