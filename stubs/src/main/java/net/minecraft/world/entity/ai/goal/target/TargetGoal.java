// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected TargetGoal(Mob mob) { this.mob = mob; this.setFlags(EnumSet.of(Flag.TARGET)); }

    @Override
    public boolean canContinueToUse() {
        // Unlike the game, ignores follow range, teams and sight.
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void stop() { mob.setTarget(null); }
}
