// Stand-in for Minecraft's PathNavigation: walks straight, no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private Entity destination;
    private double speedModifier;
    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean moveTo(Entity entity, double speedModifier) {
        this.destination = entity;
        this.speedModifier = speedModifier;
        // Always true, unlike Minecraft, which returns false when no path is found.
        return true;
    }

    public boolean isDone() { return destination == null; }
    public void stop() { destination = null; }

    /** One step of MOVEMENT_SPEED times the speed modifier; the path is done within a block. */
    public void tick() {
        if (destination == null) {
            return;
        }
        double dx = destination.getX() - mob.getX();
        double dz = destination.getZ() - mob.getZ();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance <= 1.0D) {
            stop();
            return;
        }
        double step = Math.min(distance - 1.0D, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
        // Y jumps straight to the destination's height, with no collision check.
        mob.setPos(mob.getX() + dx / distance * step, destination.getY(), mob.getZ() + dz / distance * step);
    }
}
