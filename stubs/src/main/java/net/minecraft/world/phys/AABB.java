// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    public AABB move(BlockPos by) {
        return new AABB(minX + by.getX(), minY + by.getY(), minZ + by.getZ(), maxX + by.getX(), maxY + by.getY(), maxZ + by.getZ());
    }

    public double getXsize() { return maxX - minX; }
    public double getYsize() { return maxY - minY; }
}
