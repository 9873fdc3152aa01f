// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private LivingEntity found;

    /**
     * mustSee is ignored and every canUse call searches, unlike Minecraft, which searches at
     * random intervals and can require sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob);
        this.targetType = targetType;
    }

    public Class<T> getTargetType() { return targetType; }

    @Override
    public boolean canUse() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        found = mob.level().entities.stream()
                .filter(entity -> entity != mob && targetType.isInstance(entity) && entity.isAlive()
                        && mob.distanceToSqr(entity) <= range * range)
                .map(targetType::cast)
                .min(Comparator.comparingDouble(mob::distanceToSqr))
                .orElse(null);
        return found != null;
    }

    @Override
    public void start() { mob.setTarget(found); }
}
