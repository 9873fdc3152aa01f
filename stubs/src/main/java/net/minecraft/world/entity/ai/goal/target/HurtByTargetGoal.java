// Stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
    /** The hurt already answered; -1 so that a hurt on the first tick counts. */
    private int timestamp = -1;
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob); }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker.isAlive() && mob.getLastHurtByMobTimestamp() != timestamp;
    }

    @Override
    public void start() { mob.setTarget(mob.getLastHurtByMob()); timestamp = mob.getLastHurtByMobTimestamp(); }
}
