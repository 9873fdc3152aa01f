/*
 * Registers the content through ModRegistry on a bus built in the test and posts the registry and
 * attribute events by hand. It then checks the counts, the king's and survivor's health, the
 * king's armor and the miner helmet's durability.
 */
package com.ixbetra.rezombies;

import static org.junit.jupiter.api.Assertions.*;

import com.ixbetra.rezombies.registry.ModRegistry;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** ModRegistry alone on its own mod bus, through knjlib's replacement. */
class ModRegistryTest {

    @Test
    void registersTheSameContentWithAttributesAndGear() {
        // Marking the bus with IModBusEvent lets it accept the mod-bus events posted below.
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModRegistry.register(bus);
        // Registration happens only at these posts, in this order, and the attribute event comes
        // after the entity types it gives attributes to.
        bus.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
        bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        bus.post(new EntityAttributeCreationEvent());
        assertEquals(14, ServerLoadTest.count(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(25, ServerLoadTest.count(BuiltInRegistries.ITEM));
        assertNotNull(BuiltInRegistries.ITEM.getValue(new Identifier("rezombies", "zombie_king_spawn_egg")));

        // A king freshly created in a new level must have 40 health and wear the full set of king
        // armor.
        Mob king = (Mob) BuiltInRegistries.ENTITY_TYPE.getValue(new Identifier("rezombies", "zombie_king")).create(new ServerLevel());
        assertEquals(40.0F, king.getHealth());
        assertSame(ModRegistry.getKingHelmet().get(), king.getItemBySlot(EquipmentSlot.HEAD).getItem());
        assertSame(ModRegistry.getKingChestplate().get(), king.getItemBySlot(EquipmentSlot.CHEST).getItem());
        assertSame(ModRegistry.getKingLeggings().get(), king.getItemBySlot(EquipmentSlot.LEGS).getItem());
        assertSame(ModRegistry.getKingBoots().get(), king.getItemBySlot(EquipmentSlot.FEET).getItem());
        Mob survivor = ModRegistry.SURVIVOR.get().create(new ServerLevel());
        assertEquals(30.0F, survivor.getHealth());
        // The helmet's durability is read straight off its properties and must be 165.
        assertEquals(165, ModRegistry.MINER_HELMET.get().properties.durability);
    }
}
