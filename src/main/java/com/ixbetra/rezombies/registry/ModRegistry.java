/*
 * Declares the mod's armor materials, items, zombie variants and custom entities, and hands them
 * to the event bus. All of them go through three knjLib registries that share the "rezombies"
 * namespace. The armor materials are built when the class initializes. The item, entity and array
 * fields stay null until register assigns them. Inside register, items are assigned first, then
 * the zombie definitions that capture those items, then spawn eggs that read the entity suppliers,
 * and only then is init called on each registry.
 */
package com.ixbetra.rezombies.registry;

import com.ixbetra.knjlib.entity.CustomEntityRegistry;
import com.ixbetra.knjlib.entity.ZombieVariantDefinition;
import com.ixbetra.knjlib.entity.ZombieVariantRegistry;
import com.ixbetra.knjlib.item.ItemRegistry;
import com.ixbetra.knjlib.registry.ArmorMaterialBuilder;
import com.ixbetra.rezombies.entity.custom.DiscoZombieEntity;
import com.ixbetra.rezombies.entity.custom.SurvivorEntity;
import com.ixbetra.rezombies.entity.custom.ZombieCreeperEntity;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModRegistry {

    // ── Registry helpers (from knjLib) ──────────────────────────
    public static final ZombieVariantRegistry ZOMBIES = new ZombieVariantRegistry("rezombies");
    /**
     * Takes hand-written entity classes, each given as a constructor plus an attribute factory.
     * ZOMBIES instead builds its variants from ZombieVariantDefinition data.
     */
    public static final CustomEntityRegistry CUSTOM_ENTITIES = new CustomEntityRegistry("rezombies");
    public static final ItemRegistry ITEMS = new ItemRegistry("rezombies");

    /**
     * These suppliers are null until registerSpecialEntities assigns them. The spawn-egg calls in
     * register read them, so that method has to run before the eggs are registered.
     */
    public static Supplier<EntityType<ZombieCreeperEntity>> ZOMBIE_CREEPER;
    public static Supplier<EntityType<SurvivorEntity>> SURVIVOR;
    public static Supplier<EntityType<DiscoZombieEntity>> DISCO_ZOMBIE;

    // ── Armor materials ─────────────────────────────────────────
    public static final ArmorMaterial MINER_ARMOR = new ArmorMaterialBuilder()
            .ironTier()
            .defense(3, 6, 5, 2)
            .equipmentAsset(ITEMS.createEquipmentAssetKey("miner"))
            .build();

    /**
     * Unlike MINER_ARMOR, which starts from the ironTier preset, this material sets durability,
     * enchantability, sound, toughness and repair tag one by one.
     */
    public static final ArmorMaterial KING_ARMOR = new ArmorMaterialBuilder()
            .durability(300)
            .defense(3, 7, 5, 2)
            .enchantability(15)
            .equipSound(SoundEvents.ARMOR_EQUIP_GOLD)
            .toughness(1.0f)
            .repairTag(ItemTags.REPAIRS_GOLD_ARMOR)
            .equipmentAsset(ITEMS.createEquipmentAssetKey("king"))
            .build();

    /**
     * Matches KING_ARMOR except for enchantability (12 instead of 15) and the iron equip sound. It
     * is still repaired through the gold-armor tag.
     */
    public static final ArmorMaterial KNIGHT_ARMOR = new ArmorMaterialBuilder()
            .durability(300)
            .defense(3, 7, 5, 2)
            .enchantability(12)
            .equipSound(SoundEvents.ARMOR_EQUIP_IRON)
            .toughness(1.0f)
            .repairTag(ItemTags.REPAIRS_GOLD_ARMOR)
            .equipmentAsset(ITEMS.createEquipmentAssetKey("knight"))
            .build();

    // ── Items (registered via ItemRegistry) ─────────────────────
    public static DeferredItem<Item> CUTLASS;
    public static DeferredItem<Item> MEAT_CLEAVER;
    public static DeferredItem<Item> MINER_HELMET;
    /**
     * Each set array is read by the fixed indices 0 to 3, both in the convenience accessors and in
     * fullArmor below. The order registerArmorSet returns the pieces in must therefore stay
     * helmet, chestplate, leggings, boots.
     */
    public static DeferredItem<Item>[] KING_ARMOR_SET;
    public static DeferredItem<Item>[] KNIGHT_ARMOR_SET;

    // ── Registration ────────────────────────────────────────────

    public static void register(IEventBus eventBus) {
        // Items first: the zombie definitions below refer to them
        CUTLASS = ITEMS.registerSword("cutlass", ToolMaterial.IRON, 3, -2.4f);
        MEAT_CLEAVER = ITEMS.registerAxe("meat_cleaver", ToolMaterial.IRON, 9, -3.1f);
        MINER_HELMET = ITEMS.registerArmorPiece("miner_helmet", MINER_ARMOR, ArmorType.HELMET);
        KING_ARMOR_SET = ITEMS.registerArmorSet("king", KING_ARMOR);
        KNIGHT_ARMOR_SET = ITEMS.registerArmorSet("knight", KNIGHT_ARMOR);

        // registerSimpleZombies evaluates references such as CUTLASS::get and
        // KING_ARMOR_SET[0]::get immediately. A bound method reference on a null field, or
        // indexing a null array, throws NullPointerException, so it must follow the item
        // assignments above.
        registerSimpleZombies();
        registerSpecialEntities();

        // Spawn eggs
        ITEMS.registerSpawnEggsFor(ZOMBIES);
        ITEMS.registerSpawnEgg("zombie_creeper_spawn_egg", ZOMBIE_CREEPER);
        ITEMS.registerSpawnEgg("survivor_spawn_egg", SURVIVOR);
        ITEMS.registerSpawnEgg("disco_zombie_spawn_egg", DISCO_ZOMBIE);

        // Init all registries on mod bus
        ZOMBIES.init(eventBus);
        CUSTOM_ENTITIES.init(eventBus);
        ITEMS.init(eventBus);
    }

    /**
     * The two monsters pass a trailing false flag that registerCreature does not take. The
     * Survivor uses a different second float (1.8 against 1.95).
     */
    private static void registerSpecialEntities() {
        ZOMBIE_CREEPER = CUSTOM_ENTITIES.registerMonster(
                "zombie_creeper", ZombieCreeperEntity::new,
                ZombieCreeperEntity::createAttributes,
                0.6f, 1.95f, false);

        SURVIVOR = CUSTOM_ENTITIES.registerCreature(
                "survivor", SurvivorEntity::new,
                SurvivorEntity::createAttributes,
                0.6f, 1.8f);

        DISCO_ZOMBIE = CUSTOM_ENTITIES.registerMonster(
                "disco_zombie", DiscoZombieEntity::new,
                DiscoZombieEntity::createAttributes,
                0.6f, 1.95f, false);
    }

    /**
     * The helmet, held-item and armor slots take suppliers, so the items are looked up only when
     * the supplier is called. Vanilla items are wrapped in lambdas such as () ->
     * Items.IRON_PICKAXE, while mod items use DeferredItem::get.
     */
    private static void registerSimpleZombies() {
        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_miner")
                .health(20).damage(4).speed(0.23).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.COMMON)
                .helmet(MINER_HELMET::get)
                .heldItem(() -> Items.IRON_PICKAXE)
                .build());

        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_notch")
                .health(40).damage(5).speed(0.23).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.VERY_RARE)
                .build());

        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_herobrine")
                .health(30).damage(6).speed(0.25).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.VERY_RARE)
                .build());

        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_pirate")
                .health(20).damage(3).speed(0.23)
                .spawnTier(ZombieVariantDefinition.SpawnTier.COMMON)
                .heldItem(CUTLASS::get).build());

        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_pa")
                .health(20).damage(3).speed(0.23)
                .spawnTier(ZombieVariantDefinition.SpawnTier.UNCOMMON)
                .build());

        ZOMBIES.register(ZombieVariantDefinition.builder("nether_zombie")
                .health(20).damage(3).speed(0.23).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.COMMON)
                .build());

        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_cyborg")
                .health(25).damage(4).speed(0.23).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.UNCOMMON)
                .build());

        // Both size values are 0.7 times the 0.6 and 1.95 used for the monsters above. 0.6 × 0.7 =
        // 0.42, which becomes 0.42000002 in float arithmetic, and 1.95 × 0.7 = 1.365.
        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_dwarf")
                .health(15).damage(3).speed(0.23)
                .size(0.42000002f, 1.365f)
                .spawnTier(ZombieVariantDefinition.SpawnTier.COMMON)
                .build());

        // fullArmor receives the set pieces in index order 0 to 3, the same mapping the getKing
        // accessors use.
        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_king")
                .health(40).damage(5).speed(0.15).armor(10).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.RARE)
                .fullArmor(KING_ARMOR_SET[0]::get, KING_ARMOR_SET[1]::get,
                        KING_ARMOR_SET[2]::get, KING_ARMOR_SET[3]::get)
                .build());

        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_knight")
                .health(30).damage(4).speed(0.2).armor(8).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.RARE)
                .fullArmor(KNIGHT_ARMOR_SET[0]::get, KNIGHT_ARMOR_SET[1]::get,
                        KNIGHT_ARMOR_SET[2]::get, KNIGHT_ARMOR_SET[3]::get)
                .build());

        // At 9, its damage is the highest of all the variants here; the next highest is 6, for
        // zombie_herobrine.
        ZOMBIES.register(ZombieVariantDefinition.builder("zombie_chef")
                .health(20).damage(9).speed(0.23).fireImmune()
                .spawnTier(ZombieVariantDefinition.SpawnTier.UNCOMMON)
                .heldItem(MEAT_CLEAVER::get)
                .build());
    }

    // ── Convenience accessors ───────────────────────────────────
    public static DeferredItem<Item> getKingHelmet() { return KING_ARMOR_SET[0]; }
    public static DeferredItem<Item> getKingChestplate() { return KING_ARMOR_SET[1]; }
    public static DeferredItem<Item> getKingLeggings() { return KING_ARMOR_SET[2]; }
    public static DeferredItem<Item> getKingBoots() { return KING_ARMOR_SET[3]; }
    public static DeferredItem<Item> getKnightHelmet() { return KNIGHT_ARMOR_SET[0]; }
    public static DeferredItem<Item> getKnightChestplate() { return KNIGHT_ARMOR_SET[1]; }
    public static DeferredItem<Item> getKnightLeggings() { return KNIGHT_ARMOR_SET[2]; }
    public static DeferredItem<Item> getKnightBoots() { return KNIGHT_ARMOR_SET[3]; }
}
