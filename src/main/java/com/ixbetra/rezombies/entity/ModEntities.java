/*
 * Registers the mod's fourteen entity types in a deferred register under the "rezombies"
 * namespace. Each public Supplier field pairs a registry name with a lambda that builds the type
 * with EntityType.Builder. The builder is given a constructor reference, a mob category, a hitbox
 * size and a resource key that createKey makes from the same name. The lambdas run only when the
 * register fires on the event bus, so register has to be called with the mod bus before any
 * supplier is read. Thirteen zombie variants are MONSTER types, while the survivor is a CREATURE
 * with a shorter hitbox.
 */
package com.ixbetra.rezombies.entity;

import com.ixbetra.rezombies.entity.custom.DiscoZombieEntity;
import com.ixbetra.rezombies.entity.custom.NetherZombieEntity;
import com.ixbetra.rezombies.entity.custom.SurvivorEntity;
import com.ixbetra.rezombies.entity.custom.ZombieChefEntity;
import com.ixbetra.rezombies.entity.custom.ZombieCreeperEntity;
import com.ixbetra.rezombies.entity.custom.ZombieCyborgEntity;
import com.ixbetra.rezombies.entity.custom.ZombieDwarfEntity;
import com.ixbetra.rezombies.entity.custom.ZombieHerobrineEntity;
import com.ixbetra.rezombies.entity.custom.ZombieKingEntity;
import com.ixbetra.rezombies.entity.custom.ZombieKnightEntity;
import com.ixbetra.rezombies.entity.custom.ZombieMinerEntity;
import com.ixbetra.rezombies.entity.custom.ZombieNotchEntity;
import com.ixbetra.rezombies.entity.custom.ZombiePaEntity;
import com.ixbetra.rezombies.entity.custom.ZombiePirateEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    /**
     * Owns every entity type below; the fields are filled only after this register is attached to
     * the bus in register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "rezombies");

    /**
     * Builds the key that EntityType.Builder.build needs from the "rezombies" namespace and a
     * path. Each field passes the same string here as to ENTITY_TYPES.register, so the key matches
     * the registered id; for example, "zombie_miner" is used in both places.
     */
    private static ResourceKey<EntityType<?>> createKey(String name) {
        return ResourceKey.create(
                Registries.ENTITY_TYPE,
                Identifier.fromNamespaceAndPath("rezombies", name)
        );
    }

    /**
     * Gives a hitbox 0.6 wide and 1.95 tall, the size every zombie variant here uses except the
     * dwarf. The lambda is deferred, so the type is built only when registration runs.
     */
    public static final Supplier<EntityType<ZombieMinerEntity>> ZOMBIE_MINER = ENTITY_TYPES.register(
            "zombie_miner",
            () -> EntityType.Builder.of(ZombieMinerEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_miner"))
    );

    public static final Supplier<EntityType<ZombieNotchEntity>> ZOMBIE_NOTCH = ENTITY_TYPES.register(
            "zombie_notch",
            () -> EntityType.Builder.of(ZombieNotchEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_notch"))
    );

    public static final Supplier<EntityType<ZombieHerobrineEntity>> ZOMBIE_HEROBRINE = ENTITY_TYPES.register(
            "zombie_herobrine",
            () -> EntityType.Builder.of(ZombieHerobrineEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_herobrine"))
    );

    public static final Supplier<EntityType<ZombieCreeperEntity>> ZOMBIE_CREEPER = ENTITY_TYPES.register(
            "zombie_creeper",
            () -> EntityType.Builder.of(ZombieCreeperEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_creeper"))
    );

    public static final Supplier<EntityType<ZombiePirateEntity>> ZOMBIE_PIRATE = ENTITY_TYPES.register(
            "zombie_pirate",
            () -> EntityType.Builder.of(ZombiePirateEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_pirate"))
    );

    public static final Supplier<EntityType<ZombiePaEntity>> ZOMBIE_PA = ENTITY_TYPES.register(
            "zombie_pa",
            () -> EntityType.Builder.of(ZombiePaEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_pa"))
    );

    /**
     * This is the only type here built with fireImmune, which keeps the nether zombie from taking
     * fire damage.
     */
    public static final Supplier<EntityType<NetherZombieEntity>> NETHER_ZOMBIE = ENTITY_TYPES.register(
            "nether_zombie",
            () -> EntityType.Builder.of(NetherZombieEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .fireImmune()
                    .build(createKey("nether_zombie"))
    );

    public static final Supplier<EntityType<ZombieCyborgEntity>> ZOMBIE_CYBORG = ENTITY_TYPES.register(
            "zombie_cyborg",
            () -> EntityType.Builder.of(ZombieCyborgEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_cyborg"))
    );

    /**
     * The dwarf is 0.7 times the 0.6 x 1.95 shared by the other zombies, as in ModRegistry.
     */
    public static final Supplier<EntityType<ZombieDwarfEntity>> ZOMBIE_DWARF = ENTITY_TYPES.register(
            "zombie_dwarf",
            () -> EntityType.Builder.of(ZombieDwarfEntity::new, MobCategory.MONSTER)
                    .sized(0.42f, 1.365f)
                    .build(createKey("zombie_dwarf"))
    );

    /**
     * The king uses the standard zombie hitbox and the MONSTER category, the same as the other
     * non-dwarf variants.
     */
    public static final Supplier<EntityType<ZombieKingEntity>> ZOMBIE_KING = ENTITY_TYPES.register(
            "zombie_king",
            () -> EntityType.Builder.of(ZombieKingEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_king"))
    );

    public static final Supplier<EntityType<ZombieKnightEntity>> ZOMBIE_KNIGHT = ENTITY_TYPES.register(
            "zombie_knight",
            () -> EntityType.Builder.of(ZombieKnightEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_knight"))
    );

    public static final Supplier<EntityType<DiscoZombieEntity>> DISCO_ZOMBIE = ENTITY_TYPES.register(
            "disco_zombie",
            () -> EntityType.Builder.of(DiscoZombieEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("disco_zombie"))
    );

    public static final Supplier<EntityType<ZombieChefEntity>> ZOMBIE_CHEF = ENTITY_TYPES.register(
            "zombie_chef",
            () -> EntityType.Builder.of(ZombieChefEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build(createKey("zombie_chef"))
    );

    /**
     * CREATURE rather than MONSTER puts the survivor in a different spawn category from every
     * zombie here, and its 1.8 height is lower than their 1.95.
     */
    public static final Supplier<EntityType<SurvivorEntity>> SURVIVOR = ENTITY_TYPES.register(
            "survivor",
            () -> EntityType.Builder.of(SurvivorEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 1.8f)
                    .build(createKey("survivor"))
    );

    /**
     * Attaches the register to the given bus; until registration fires on that bus, none of the
     * suppliers above hold a value.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

}
