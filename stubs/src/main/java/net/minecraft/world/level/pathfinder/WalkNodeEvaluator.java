// Stand-in for Minecraft's WalkNodeEvaluator: a flat world, its ground under y = 0.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;

public class WalkNodeEvaluator {
    public static PathType getPathTypeStatic(Mob mob, BlockPos pos) {
        return pos.getY() == 0 ? PathType.WALKABLE : pos.getY() < 0 ? PathType.BLOCKED : PathType.OPEN;
    }
}
