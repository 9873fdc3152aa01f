// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) { super(properties); }

    /** One egg is used up when the type spawns, outside creative. */
    public InteractionResult useOn(Player player, InteractionHand hand, BlockPos clicked) {
        // Always spawns above the clicked block; Minecraft uses the clicked face and sets a
        // spawner's type.
        if (properties.spawnEgg.spawn((ServerLevel) player.level(), clicked.above(), EntitySpawnReason.SPAWN_ITEM_USE) == null) {
            return InteractionResult.PASS;
        }
        if (!player.getAbilities().instabuild) {
            player.getItemInHand(hand).shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
