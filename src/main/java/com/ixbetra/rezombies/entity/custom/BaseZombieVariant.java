/*
 * Base for this mod's zombie variants: it adds hunting of survivors and its own daylight burning,
 * checked on the server each AI step. Subclasses switch burning off by overriding isFireProof or
 * isSunSensitive. isSunBurnTick combines that switch with time of day, light, open sky and an
 * empty helmet slot.
 */
package com.ixbetra.rezombies.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

public abstract class BaseZombieVariant extends com.ixbetra.knjlib.entity.BaseZombieVariant {

    public BaseZombieVariant(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Added after the inherited goals at priority 3, and the true argument requires line of
        // sight to the survivor.
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, SurvivorEntity.class, true));
    }

    // Allows variants that should not scorch so we can override.
    protected boolean isFireProof() {
        return false;
    }

    protected boolean isSunSensitive() {
        return !isFireProof();
    }

    @Override
    public void aiStep() {
        // If alive on the server and burning in daylight, ignite for 8s.
        if (this.isAlive() && !this.level().isClientSide() && isSunBurnTick()) {
            // This check runs before super.aiStep on every tick, and it can fire again on any
            // later tick where the random roll passes.
            this.igniteForSeconds(8.0F);
        }
        super.aiStep();
    }

    // Daylight burn check: bright, open sky and no helmet.
    protected boolean isSunBurnTick() {
        if (!isSunSensitive()) return false;

        long timeOfDay = this.level().getDayTime() % 24000L;
        // Day covers 0 to 12999 and 23001 to 23999 of the 24000-tick cycle, wrapping past
        // midnight. For example, a dayTime of 30000 gives 6000, which counts as day.
        boolean isDay = timeOfDay < 13000L || timeOfDay > 23000L;

        if (isDay && !this.level().isClientSide()) {
            float brightness = this.getLightLevelDependentMagicValue();
            // At full brightness 1.0 the roll needs nextFloat()*30 below 1.2, about a 4% chance
            // per tick, and at 0.5 or below it never passes.
            if (brightness > 0.5F
                    && this.level().canSeeSky(this.blockPosition())
                    && this.random.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F
                    && this.getItemBySlot(EquipmentSlot.HEAD).isEmpty()) {
                return true;
            }
        }
        return false;
    }

}
