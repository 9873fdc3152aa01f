/*
 * Tests the mod's zombie variants: each spawn egg makes its variant with the expected attributes,
 * size and gear, the weapons and armour carry their material numbers, and bare-headed variants
 * catch fire by day. It also covers the Notch, creeper and disco zombies' special acts, and checks
 * that vanilla monsters and the variants target survivors. As in the survivor tests, the mod is
 * loaded once into a temporary folder, and each test works in a fresh ServerLevel; burns and the
 * hunting test replace it as they go. Results are read from what the level keeps: its entities,
 * explosions, particles and sounds.
 */
package com.ixbetra.rezombies;

import static org.junit.jupiter.api.Assertions.*;

import com.ixbetra.rezombies.entity.ModEntities;
import com.ixbetra.rezombies.entity.custom.SurvivorEntity;
import com.ixbetra.rezombies.item.ModItems;

import java.nio.file.Path;
import java.util.function.Supplier;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** Hunting survivors, the variants, sun burn, special behaviour, weapons and armour. */
class ZombieVariantsTest {
    @TempDir
    static Path gameDir;
    ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER, gameDir);
    }

    /**
     * Finds the egg by registry name, rezombies:<name>_spawn_egg, and uses it as a non-creative
     * player on the block below the origin. The egg must be used up, and the newest entity in the
     * level is taken as the spawned mob, so nothing else may be added in between.
     */
    Mob useEgg(String name) {
        SpawnEggItem egg = (SpawnEggItem) BuiltInRegistries.ITEM.getValue(new Identifier("rezombies", name + "_spawn_egg"));
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
        egg.useOn(player, InteractionHand.MAIN_HAND, new BlockPos(0, -1, 0));
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty(), "the egg is used up");
        return (Mob) level.entities.get(level.entities.size() - 1);
    }

    /** Health, damage, speed, armour, width, height and the items worn or held from head to hand. */
    void assertVariant(String name, double health, double damage, double speed, double armor, double width, double height, Item... gear) {
        Mob mob = useEgg(name);
        assertEquals("rezombies:" + name, mob.getType().toString());
        assertEquals(health, mob.getHealth());
        assertEquals(damage, mob.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(speed, mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        assertEquals(armor, mob.getAttributeValue(Attributes.ARMOR));
        // Width and height come from the bounding box within a small tolerance, as sizes are
        // floats; the dwarf's 0.42 by 1.365 is 0.7 times the standard 0.6 by 1.95.
        assertEquals(width, mob.getBoundingBox().getXsize(), 1.0E-6);
        assertEquals(height, mob.getBoundingBox().getYsize(), 1.0E-6);
        // Gear follows this slot order; a missing or null entry expects that slot's getItem() to
        // be null.
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND};
        for (int i = 0; i < slots.length; i++) {
            assertSame(gear.length > i ? gear[i] : null, mob.getItemBySlot(slots[i]).getItem(), name + " " + slots[i]);
        }
    }

    @Test
    void eachEggSpawnsItsVariantWithItsNumbersGearAndBox() {
        assertVariant("zombie_miner", 20, 4, 0.23, 2, 0.6, 1.95, ModItems.MINER_HELMET.get(), null, null, null, Items.IRON_PICKAXE);
        assertVariant("zombie_notch", 40, 5, 0.23, 2, 0.6, 1.95);
        assertVariant("zombie_herobrine", 30, 6, 0.25, 2, 0.6, 1.95);
        assertVariant("zombie_creeper", 20, 3, 0.23, 2, 0.6, 1.95);
        assertVariant("zombie_pirate", 20, 3, 0.23, 2, 0.6, 1.95, null, null, null, null, ModItems.CUTLASS.get());
        assertVariant("zombie_pa", 20, 3, 0.23, 2, 0.6, 1.95);
        assertVariant("nether_zombie", 20, 3, 0.23, 2, 0.6, 1.95);
        // Fire immunity belongs to the entity type, so it is checked on the type rather than
        // through assertVariant.
        assertTrue(ModEntities.NETHER_ZOMBIE.get().fireImmune());
        assertVariant("zombie_cyborg", 25, 4, 0.23, 2, 0.6, 1.95);
        assertVariant("zombie_dwarf", 15, 3, 0.23, 2, 0.42, 1.365);
        assertVariant("zombie_king", 40, 5, 0.15, 10, 0.6, 1.95, ModItems.KING_HELMET.get(), ModItems.KING_CHESTPLATE.get(),
                ModItems.KING_LEGGINGS.get(), ModItems.KING_BOOTS.get());
        assertVariant("zombie_knight", 30, 5, 0.15, 6, 0.6, 1.95, ModItems.KNIGHT_HELMET.get(), ModItems.KNIGHT_CHESTPLATE.get(),
                ModItems.KNIGHT_LEGGINGS.get(), ModItems.KNIGHT_BOOTS.get(), Items.IRON_SWORD);
        assertVariant("disco_zombie", 20, 3, 0.23, 2, 0.6, 1.95);
        assertVariant("zombie_chef", 20, 9, 0.23, 2, 0.6, 1.95, null, null, null, null, ModItems.MEAT_CLEAVER.get());
    }

    @Test
    void weaponsAndArmourTakeTheirNumbersFromTheirMaterial() {
        assertEquals(6.0F, ModItems.CUTLASS.get().properties.attackDamage);
        // Speeds are floats compared within 1e-6; the whole-number damage values are exact in a
        // float.
        assertEquals(1.6F, ModItems.CUTLASS.get().properties.attackSpeed, 1.0E-6);
        assertEquals(12.0F, ModItems.MEAT_CLEAVER.get().properties.attackDamage);
        assertEquals(0.9F, ModItems.MEAT_CLEAVER.get().properties.attackSpeed, 1.0E-6);
        Item.Properties miner = ModItems.MINER_HELMET.get().properties;
        // 165 is 15 times a helmet's base durability of 11.
        assertEquals(165, miner.durability);
        assertEquals(3, miner.defense);
        assertEquals(ArmorType.HELMET, miner.armorType);
        assertEquals("rezombies:miner", miner.equipmentAsset.location().toString());
        // 300 times a chestplate's base durability of 16.
        assertEquals(300 * 16, ModItems.KING_CHESTPLATE.get().properties.durability);
        assertEquals(7, ModItems.KING_CHESTPLATE.get().properties.defense);
        // The asset key carries the material's name, knight, not the item's name.
        assertEquals("rezombies:knight", ModItems.KNIGHT_BOOTS.get().properties.equipmentAsset.location().toString());
    }

    /** Ticks a lone mob at that time of day and tells whether it caught fire, for 8 s. */
    boolean burns(Supplier<? extends EntityType<? extends Mob>> type, long dayTime, Item helmet) {
        // A fresh level each call, so only this mob is ticked, and the time is set before it is
        // added.
        level = new ServerLevel();
        level.setDayTime(dayTime);
        Mob mob = type.get().create(level);
        mob.setItemSlot(EquipmentSlot.HEAD, helmet == null ? ItemStack.EMPTY : new ItemStack(helmet));
        level.addFreshEntity(mob);
        // Up to 1000 ticks, 50 seconds at 20 ticks per second; the first tick that shows fire ends
        // the loop.
        for (int i = 0; i < 1000; i++) {
            level.tick();
            if (mob.getRemainingFireTicks() > 0) {
                // Checked on the first burning tick, so only a fresh 160-tick fire passes.
                assertEquals(160, mob.getRemainingFireTicks());
                return true;
            }
        }
        return false;
    }

    @Test
    void bareHeadedVariantsBurnByDayOnly() {
        assertTrue(burns(ModEntities.ZOMBIE_PA, 1000, null));
        // 24000 + 23500 moves the clock into a second day; the dwarf must still burn there, so the
        // check goes by the time within the day.
        assertTrue(burns(ModEntities.ZOMBIE_DWARF, 24000 + 23500, null));
        // 18000 is night; an iron helmet also protects, and the cyborg and chef must not burn by
        // day.
        assertFalse(burns(ModEntities.ZOMBIE_PA, 18000, null), "night");
        assertFalse(burns(ModEntities.ZOMBIE_PA, 1000, Items.IRON_HELMET), "helmet");
        assertFalse(burns(ModEntities.ZOMBIE_CYBORG, 1000, null), "fire-proof");
        assertFalse(burns(ModEntities.ZOMBIE_CHEF, 1000, null), "chef");
    }

    @Test
    void notchKillsWithAHitCreeperExplodesLowDiscoPlays() {
        Mob notch = ModEntities.ZOMBIE_NOTCH.get().create(level);
        SurvivorEntity survivor = ModEntities.SURVIVOR.get().create(level);
        // One hit from Notch must kill a fresh survivor, which is never added to the level.
        assertTrue(notch.doHurtTarget(level, survivor));
        assertFalse(survivor.isAlive());

        Mob creeper = ModEntities.ZOMBIE_CREEPER.get().create(level);
        level.addFreshEntity(creeper);
        // 10 damage leaves the 20-health creeper at half, which must not set off a blast.
        creeper.hurtServer(level, level.damageSources().mobAttack(survivor), 10.0F);
        assertTrue(creeper.isAlive() && level.explosions.isEmpty(), "half health is not low");
        // A further 6 leaves 4 of 20, low enough that it must explode, with itself as the
        // explosion's source, and die.
        creeper.hurtServer(level, level.damageSources().mobAttack(survivor), 6.0F);
        assertFalse(creeper.isAlive());
        assertSame(creeper, level.explosions.get(0).source());
        // It leaves the level's entities only after the next tick.
        level.tick();
        assertFalse(level.entities.contains(creeper));

        level.addFreshEntity(ModEntities.DISCO_ZOMBIE.get().create(level));
        // Forty ticks, two seconds, must yield at least one note particle and one harp sound.
        for (int i = 0; i < 40; i++) {
            level.tick();
        }
        assertTrue(level.particles.contains(ParticleTypes.NOTE));
        assertTrue(level.sounds.contains(SoundEvents.NOTE_BLOCK_HARP.value()));
    }

    @Test
    void vanillaMonstersAndVariantsHuntSurvivorsWithOneGoal() {
        for (EntityType<? extends Mob> type : java.util.List.<EntityType<? extends Mob>>of(EntityType.ZOMBIE, EntityType.SKELETON,
                EntityType.SPIDER, ModEntities.ZOMBIE_PA.get())) {
            // Each monster type gets a fresh level with a survivor 5 blocks away and must target
            // it after one tick.
            level = new ServerLevel();
            SurvivorEntity survivor = ModEntities.SURVIVOR.get().create(level);
            survivor.setPos(5.0D, 0.0D, 0.0D);
            level.addFreshEntity(survivor);
            Mob mob = type.create(level);
            level.addFreshEntity(mob);
            level.tick();
            assertSame(survivor, mob.getTarget(), type.toString());
            // Counting exactly one such goal would catch the survivor-targeting goal being added
            // twice to the same mob.
            assertEquals(1, mob.targetSelector.getAvailableGoals().stream().filter(goal -> goal.getGoal()
                    instanceof NearestAttackableTargetGoal<?> nearest && nearest.getTargetType() == SurvivorEntity.class).count());
        }
    }
}
