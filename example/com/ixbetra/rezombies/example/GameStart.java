package com.ixbetra.rezombies.example;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Does the game's part and no more: loads Re-Zombies through the stand-in's loader (a client, or a
 * dedicated server when given "server") with its game folder in ./run, runs the data provider on
 * a client, and uses each of the mod's spawn eggs in a level.
 */
public class GameStart {

    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        Path gameDir = Path.of("run");
        ModLoader loader = ModLoader.load(dist, gameDir);
        System.out.println("Loaded " + loader.getContainer().getModId() + " on " + dist + "; config: " + gameDir.resolve("config/rezombies-common.toml"));
        if (dist == Dist.CLIENT) {
            loader.runData(gameDir.resolve("generated"));
            System.out.println("Item models written to " + gameDir.resolve("generated/assets/rezombies/models/item"));
        }

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        level.addFreshEntity(player);
        int x = 0;
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            if (!id.getNamespace().equals("rezombies") || !(BuiltInRegistries.ITEM.getValue(id) instanceof SpawnEggItem egg)) {
                continue;
            }
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
            int before = level.entities.size();
            // Each egg is used on the ground a few blocks apart, so the mob spawns on top of it.
            egg.useOn(player, InteractionHand.MAIN_HAND, new BlockPos(x += 4, -1, 5));
            if (level.entities.size() == before) {
                System.out.println(id + ": spawn cancelled by the config");
            } else {
                System.out.println(id + ": " + describe(level.entities.get(before)));
            }
        }
    }

    private static String describe(Entity entity) {
        LivingEntity living = (LivingEntity) entity;
        AABB box = entity.getBoundingBox();
        StringBuilder text = new StringBuilder(entity.getType() + ", health " + living.getHealth()
                + ", box " + (float) box.getXsize() + " x " + (float) box.getYsize());
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = living.getItemBySlot(slot);
            if (!stack.isEmpty()) {
                text.append(", ").append(slot.name().toLowerCase()).append(" ").append(stack.getItem());
            }
        }
        return text.toString();
    }
}
