// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    /**
     * A fixed reach of 2 blocks, where Minecraft measures from hitboxes.
     */
    private static final double REACH_SQR = 4.0D;
    private final PathfinderMob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * followingTargetEvenIfNotSeen is ignored.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }

    @Override
    public void start() { ticksUntilNextAttack = 0; }

    @Override
    public void stop() { mob.getNavigation().stop(); }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (mob.distanceToSqr(target) > REACH_SQR) {
            mob.getNavigation().moveTo(target, speedModifier);
        } else if (ticksUntilNextAttack == 0) {
            ticksUntilNextAttack = 20;
            mob.doHurtTarget((ServerLevel) mob.level(), target);
        }
    }
}
