// Replacement for knjlib's ZombieVariantRegistry.
package com.ixbetra.knjlib.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZombieVariantRegistry {
    /** Read by BaseZombieVariant to equip an entity of a variant's type. */
    static final Map<EntityType<?>, ZombieVariantDefinition> DEFINITIONS = new HashMap<>();
    private final String namespace;
    private final DeferredRegister<EntityType<?>> entityTypes;
    private final Map<ZombieVariantDefinition, Supplier<EntityType<BaseZombieVariant>>> types = new LinkedHashMap<>();

    public ZombieVariantRegistry(String namespace) {
        this.namespace = namespace;
        this.entityTypes = DeferredRegister.create(Registries.ENTITY_TYPE, namespace);
    }

    static <T extends net.minecraft.world.entity.Entity> EntityType<T> build(EntityType.Builder<T> builder, boolean fireImmune, String namespace, String name) {
        return (fireImmune ? builder.fireImmune() : builder)
                .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(namespace, name)));
    }

    public Supplier<EntityType<BaseZombieVariant>> register(ZombieVariantDefinition definition) {
        Supplier<EntityType<BaseZombieVariant>> type = entityTypes.register(definition.name(), () -> {
            EntityType<BaseZombieVariant> built = build(EntityType.Builder.of(BaseZombieVariant::new, MobCategory.MONSTER)
                    .sized(definition.width, definition.height), definition.fireImmune, namespace, definition.name());
            DEFINITIONS.put(built, definition);
            return built;
        });
        types.put(definition, type);
        return type;
    }

    /** Each registered definition with its entity type. */
    public Map<ZombieVariantDefinition, Supplier<EntityType<BaseZombieVariant>>> getTypes() { return types; }

    public void init(IEventBus bus) {
        entityTypes.register(bus);
        bus.addListener(EntityAttributeCreationEvent.class, event -> types.forEach((definition, type) ->
                event.put(type.get(), Zombie.createAttributes()
                        .add(Attributes.MAX_HEALTH, definition.health)
                        .add(Attributes.ATTACK_DAMAGE, definition.damage)
                        .add(Attributes.MOVEMENT_SPEED, definition.speed)
                        .add(Attributes.ARMOR, definition.armor)
                        .build())));
    }
}
