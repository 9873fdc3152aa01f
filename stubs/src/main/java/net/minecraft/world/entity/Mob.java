// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0D);
    }

    protected void registerGoals() {
    }

    /** After the inherited step, the target goals run, then the other goals, then the navigation. */
    @Override
    public void tick() {
        super.tick();
        if (isAlive()) {
            targetSelector.tick();
            goalSelector.tick();
            navigation.tick();
        }
    }

    public LivingEntity getTarget() { return target; }
    public void setTarget(@Nullable LivingEntity target) { this.target = target; }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public int getMaxHeadXRot() { return 40; }
    /**
     * Always false here, unlike Minecraft, which reports an attached leash.
     */
    public boolean isLeashed() { return false; }
    public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnData) {
        return spawnData;
    }

    public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // Uses only the attack damage attribute, without the knockback and enchantment effects
        // Minecraft applies.
        return target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    /** Each worn or held item drops by its slot's chance, 0.085 unless set. */
    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            // recentlyHit is ignored, unlike Minecraft, where a drop chance of 1 or less applies
            // only when the mob was recently hit by a player.
            if (!stack.isEmpty() && random.nextFloat() < dropChances.getOrDefault(slot, 0.085F)) {
                spawnAtLocation(level, stack);
                setItemSlot(slot, ItemStack.EMPTY);
            }
        }
    }
}
