/*
 * Tests the survivor mob: its random armour and weapon, following a player who feeds it bread,
 * staying close by walking or teleporting, keeping the followed player across a save and load,
 * choosing and hitting targets, and what it drops on death. The mod is loaded once for the whole
 * class before any test, into a temporary game folder. Each test builds its entities through add
 * or survivor, which place them on the x axis and add them to level. Tests that need a clean world
 * assign a new level first, because both helpers always read that field.
 */
package com.ixbetra.rezombies;

import static org.junit.jupiter.api.Assertions.*;

import com.ixbetra.rezombies.entity.ModEntities;
import com.ixbetra.rezombies.entity.custom.SurvivorEntity;

import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** The survivor's gear, following, fighting and death. */
class SurvivorTest {
    @TempDir
    static Path gameDir;
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own empty
     * level.
     */
    ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        // Runs once, before any test calls a registry supplier such as ModEntities.SURVIVOR.get().
        ModLoader.load(Dist.DEDICATED_SERVER, gameDir);
    }

    <T extends LivingEntity> T add(T entity, double x) {
        // Everything sits at (x, 0, 0), so a distance in these tests is just a difference of x;
        // the entity comes back with the type it was passed as.
        entity.setPos(x, 0.0D, 0.0D);
        level.addFreshEntity(entity);
        return entity;
    }

    SurvivorEntity survivor(double x) {
        // Goes through the registered type's create, the same path the gear test relies on to roll
        // random equipment.
        return add(ModEntities.SURVIVOR.get().create(level), x);
    }

    static String tier(ItemStack stack) {
        // Strips a trailing armour-piece suffix, so minecraft:iron_helmet and minecraft:iron_boots
        // both give minecraft:iron and pieces of one material compare equal; a name without such a
        // suffix comes back whole.
        return stack.getItem().toString().replaceAll("_(helmet|chestplate|leggings|boots)$", "");
    }

    @Test
    void gearIsRandomOneTierAndAllOfItDrops() {
        // Each survivor adds at most 1 to armoured, since the tier set is asserted to have at most
        // one entry, so both totals count survivors out of 2000.
        int armoured = 0;
        int armed = 0;
        for (int i = 0; i < 2000; i++) {
            SurvivorEntity survivor = ModEntities.SURVIVOR.get().create(level);
            // Takes the tier of each non-empty armour slot; mixed materials give two or more
            // entries and fail the next check, and no armour gives an empty set.
            Set<String> tiers = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET).stream()
                    .map(survivor::getItemBySlot).filter(stack -> !stack.isEmpty()).map(SurvivorTest::tier).collect(Collectors.toSet());
            assertTrue(tiers.size() <= 1, tiers.toString());
            armoured += tiers.size();
            armed += survivor.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty() ? 0 : 1;
        }
        // The windows centre on 800 (40%) and 1000 (50%); with 2000 rolls the standard deviations
        // are about 21.9 and 22.4, so the bounds sit near 3.6 and 4.5 deviations out and a correct
        // roll almost never fails.
        assertTrue(armoured > 720 && armoured < 880, armoured + " of 2000 armoured");
        assertTrue(armed > 900 && armed < 1100, armed + " of 2000 armed");
    }

    @Test
    void foodMakesItFollowAndTheSamePlayerDismissesIt() {
        Player player = add(new Player(level), 0.0D);
        Player other = add(new Player(level), 0.0D);
        SurvivorEntity survivor = survivor(5.0D);
        // Three loaves, so the one eaten on the first feeding shows as a count of 2.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BREAD, 3));
        assertEquals(InteractionResult.SUCCESS, survivor.interact(player, InteractionHand.MAIN_HAND));
        assertSame(player, survivor.getFollowingPlayer());
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals("The survivor will follow you!", player.lastMessage.getString());
        // A second player can neither take over nor dismiss a survivor that already follows
        // someone: PASS, and the follower is unchanged.
        assertEquals(InteractionResult.PASS, survivor.interact(other, InteractionHand.MAIN_HAND));
        assertSame(player, survivor.getFollowingPlayer());
        // The follower interacting again while holding bread dismisses it without eating any, as
        // the count stays at 2.
        survivor.interact(player, InteractionHand.MAIN_HAND);
        assertFalse(survivor.isFollowing(), "the follower's food dismisses");
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());

        // instabuild is the creative-mode flag; with it set, feeding still works but the stack is
        // not shrunk.
        other.getAbilities().instabuild = true;
        other.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BREAD));
        survivor.interact(other, InteractionHand.MAIN_HAND);
        assertSame(other, survivor.getFollowingPlayer());
        assertEquals(1, other.getItemInHand(InteractionHand.MAIN_HAND).getCount(), "creative keeps its food");
        // An empty hand from the follower also dismisses, reports SUCCESS and sends the stop
        // message.
        other.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertEquals(InteractionResult.SUCCESS, survivor.interact(other, InteractionHand.MAIN_HAND));
        assertFalse(survivor.isFollowing(), "the follower's empty hand dismisses");
        assertEquals("The survivor stops following you.", other.lastMessage.getString());
    }

    /**
     * Makes a survivor at x follow a new player at the origin, then runs exactly one tick, so
     * callers read where the follow behaviour moved it in that single step.
     */
    SurvivorEntity following(double x) {
        Player player = add(new Player(level), 0.0D);
        SurvivorEntity survivor = survivor(x);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BREAD));
        survivor.interact(player, InteractionHand.MAIN_HAND);
        level.tick();
        return survivor;
    }

    @Test
    void aFollowerStaysCloseWalksFromElevenAndTeleportsFromTwelve() {
        // At 5 blocks the follower does not move.
        assertEquals(5.0D, following(5.0D).getX());
        // A fresh level per case keeps the earlier player and survivor out of the next case.
        level = new ServerLevel();
        SurvivorEntity walker = following(11.0D);
        // At 11 blocks one tick moves it toward the player, but only a little: x ends strictly
        // between 10 and 11.
        assertTrue(walker.getX() < 11.0D && walker.getX() > 10.0D, "walks: " + walker.getX());
        level = new ServerLevel();
        SurvivorEntity jumper = following(12.0D);
        // At 12 blocks it is put near the player instead: within 3.5 blocks of the origin on x and
        // z, and at the player's height of 0.
        assertTrue(Math.abs(jumper.getX()) <= 3.5D && Math.abs(jumper.getZ()) <= 3.5D, jumper.getX() + ", " + jumper.getZ());
        assertEquals(0.0D, jumper.getY());
    }

    @Test
    void aReloadedSurvivorFollowsTheSamePlayer() {
        SurvivorEntity saved = following(5.0D);
        Map<String, String> tag = new HashMap<>();
        // Saving writes key and value pairs into the map, and loading reads them back through a
        // lookup that gives empty for an absent key.
        saved.saveWithoutId(tag::put);
        SurvivorEntity loaded = survivor(5.0D);
        loaded.load(key -> Optional.ofNullable(tag.get(key)));
        // assertSame means the loaded survivor must resolve the very Player instance that is still
        // in level.
        assertSame(saved.getFollowingPlayer(), loaded.getFollowingPlayer());
    }

    @Test
    void itTargetsAndHitsANearbyMonsterAndWhoeverHurtsIt() {
        SurvivorEntity survivor = survivor(0.0D);
        // 1.5 blocks away, close enough to be chosen and hit within one tick.
        Zombie zombie = add(EntityType.ZOMBIE.create(level), 1.5D);
        level.tick();
        assertSame(zombie, survivor.getTarget());
        assertTrue(survivor.swinging);
        // A zombie at 20 health must lose 6 from the single blow.
        assertEquals(20.0F - 6.0F, zombie.getHealth());

        Player player = add(new Player(level), 3.0D);
        // A mob-attack source naming the player makes that player the target on the next tick,
        // over the zombie it was fighting.
        survivor.hurtServer(level, level.damageSources().mobAttack(player), 1.0F);
        level.tick();
        assertSame(player, survivor.getTarget());
    }

    @Test
    void itDropsWhatItWoreAndHeldAndOneToThreeLootItems() {
        // Every item, other than worn and held gear, that may come from the loot roll, compared by
        // item name.
        Set<String> loot = Set.of("minecraft:dirt", "minecraft:cobblestone", "minecraft:stick", "minecraft:oak_planks",
                "minecraft:oak_door", "minecraft:torch", "minecraft:bread");
        // Fifty rounds because both the loot count and the items chosen are random.
        for (int i = 0; i < 50; i++) {
            SurvivorEntity survivor = survivor(0.0D);
            // Clears every slot, so gear rolled on creation cannot add to the drops; only the
            // known helmet and sword are then worn.
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                survivor.setItemSlot(slot, ItemStack.EMPTY);
            }
            ItemStack helmet = new ItemStack(Items.IRON_HELMET);
            ItemStack sword = new ItemStack(Items.IRON_SWORD);
            survivor.setItemSlot(EquipmentSlot.HEAD, helmet);
            survivor.setItemSlot(EquipmentSlot.MAINHAND, sword);
            // drops collects what the level receives, so it is emptied before each death.
            level.drops.clear();
            // 100 damage kills at once; the source names no attacking entity.
            survivor.hurtServer(level, level.damageSources().mobAttack(null), 100.0F);
            // remove both checks that the helmet and sword dropped and takes them out, so only
            // loot remains for the next two checks.
            assertTrue(level.drops.remove(helmet) && level.drops.remove(sword), level.drops.toString());
            assertTrue(level.drops.size() >= 1 && level.drops.size() <= 3, level.drops.toString());
            assertTrue(level.drops.stream().allMatch(stack -> loot.contains(stack.getItem().toString())), level.drops.toString());
        }
    }
}
