// Replacement for knjlib's CustomEntityRegistry.
package com.ixbetra.knjlib.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CustomEntityRegistry {
    private final String namespace;
    private final DeferredRegister<EntityType<?>> entityTypes;
    private final Map<Supplier<? extends EntityType<? extends Mob>>, Supplier<AttributeSupplier.Builder>> attributes = new LinkedHashMap<>();

    public CustomEntityRegistry(String namespace) {
        this.namespace = namespace;
        this.entityTypes = DeferredRegister.create(Registries.ENTITY_TYPE, namespace);
    }

    public <T extends Mob> Supplier<EntityType<T>> registerMonster(String name, EntityType.EntityFactory<T> factory,
            Supplier<AttributeSupplier.Builder> attributes, float width, float height, boolean fireImmune) {
        return register(name, factory, MobCategory.MONSTER, attributes, width, height, fireImmune);
    }

    public <T extends Mob> Supplier<EntityType<T>> registerCreature(String name, EntityType.EntityFactory<T> factory,
            Supplier<AttributeSupplier.Builder> attributes, float width, float height) {
        return register(name, factory, MobCategory.CREATURE, attributes, width, height, false);
    }

    private <T extends Mob> Supplier<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, MobCategory category,
            Supplier<AttributeSupplier.Builder> attributes, float width, float height, boolean fireImmune) {
        Supplier<EntityType<T>> type = entityTypes.register(name, () ->
                ZombieVariantRegistry.build(EntityType.Builder.of(factory, category).sized(width, height), fireImmune, namespace, name));
        this.attributes.put(type, attributes);
        return type;
    }

    public void init(IEventBus bus) {
        entityTypes.register(bus);
        bus.addListener(EntityAttributeCreationEvent.class, event ->
                attributes.forEach((type, builder) -> event.put(type.get(), builder.get().build())));
    }
}
