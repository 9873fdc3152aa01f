/*
 * A friendly mob that attacks monsters, can be recruited with food and then follows that player.
 * It rolls random armor and a weapon when created, drops extra random loot on death, and does not
 * despawn. The followed player's UUID is the shared state: mobInteract sets or clears it, the save
 * methods persist it, and the nested follow goal reads it through getFollowingPlayer to walk
 * toward or teleport near that player.
 */
package com.ixbetra.rezombies.entity.custom;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class SurvivorEntity extends PathfinderMob {

    /**
     * Null means the survivor is not following anyone.
     */
    @Nullable
    private UUID followingPlayer = null;
    /**
     * Marks that gear was rolled, so finalizeSpawn does not roll a second set on top of the
     * constructor's.
     */
    private boolean hasEquippedGear = false;

    public SurvivorEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        equipRandomGear();
        hasEquippedGear = true;
        // Ensure all equipment drops
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Applied to every slot, so pieces set later share the 1.0 chance as well.
            this.setDropChance(slot, 1.0f);
        }
    }

    // Entities that spawn attempt to equip gear on spawn for chances of being dressed with gear.
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnData) {
        spawnData = super.finalizeSpawn(level, difficulty, spawnReason, spawnData);
        // If we didn't equip in constructor (safety), ensure gear
        if (!hasEquippedGear) {
            equipRandomGear();
            hasEquippedGear = true;
        }
        return spawnData;
    }

    private void equipRandomGear() {
        // 40% chance to have any armor
        if (this.random.nextFloat() >= 0.6f) {
            // Determine armor tier distribution
            int tierRoll = this.random.nextInt(100);

            // Across all survivors this gives leather 20%, gold 14% and iron 6%, because each tier
            // share is multiplied by the 40% armor chance.
            if (tierRoll < 50) {
                // 50% chance: Leather armor
                equipArmorSet(Items.LEATHER_HELMET, Items.LEATHER_CHESTPLATE, 
                             Items.LEATHER_LEGGINGS, Items.LEATHER_BOOTS);
            } else if (tierRoll < 85) {
                // 35% chance: Gold armor
                equipArmorSet(Items.GOLDEN_HELMET, Items.GOLDEN_CHESTPLATE, 
                             Items.GOLDEN_LEGGINGS, Items.GOLDEN_BOOTS);
            } else {
                // 15% chance: Iron armor (rare)
                equipArmorSet(Items.IRON_HELMET, Items.IRON_CHESTPLATE, 
                             Items.IRON_LEGGINGS, Items.IRON_BOOTS);
            }
        }

        // 50% chance to have a weapon at all
        int weaponRoll = this.random.nextInt(10);
        // The weapon roll is independent of the armor roll, so a survivor can hold a sword with no
        // armor or wear armor with no weapon.
        if (weaponRoll< 5 ) {
            // No weapon
            return;
        } else if (weaponRoll < 8) {
            // 30% chance: sword
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        } else {
            // 20% chance: axe
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_AXE));
        }
    }

    private void equipArmorSet(Item helmet, Item chestplate, Item leggings, Item boots) {
        // Random non-empty combination of the four pieces
        int pieces = this.random.nextInt(15) + 1;
        // The value of pieces runs from 1 to 15 and is never 0, so at least one piece is worn.
        // Each bit picks one slot: for example, 5 (binary 0101) gives helmet and leggings, and 15
        // gives all four.
        if ((pieces & 1) != 0) {
            this.setItemSlot(EquipmentSlot.HEAD, new ItemStack(helmet));
        }
        if ((pieces & 2) != 0) {
            this.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chestplate));
        }
        if ((pieces & 4) != 0) {
            this.setItemSlot(EquipmentSlot.LEGS, new ItemStack(leggings));
        }
        if ((pieces & 8) != 0) {
            this.setItemSlot(EquipmentSlot.FEET, new ItemStack(boots));
        }
    }

    @Override
    protected void registerGoals() {
        // When goals share flags the lower number wins, so fighting at 1 takes precedence over
        // following at 2. Floating at 0 keeps it swimming during either.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // The survivor chases at speed 1.2, and the false argument makes it give up once the
        // target is out of sight.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false));
        // Following starts beyond 10 blocks and ends within 2.
        this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));

        // Retaliation comes first, and otherwise the survivor picks the nearest visible Monster,
        // which includes the zombie variants that target survivors in turn.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Monster.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built on the plain mob base rather than the zombie one. The 32-block follow range limits
        // how far away targets are sought.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    // Drops loot when dying including all gear equipped.
    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        // The super call handles equipment drops by their drop chances before the extra loot
        // below.
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);

        // Additional random loot drops
        int numItems = this.random.nextInt(3) + 1;
        // Drops one to three extra stacks, each rolled separately, so the same item can drop more
        // than once.
        for (int i = 0; i < numItems; i++) {
            ItemStack stack = getRandomDrop();
            if (!stack.isEmpty()) {
                this.spawnAtLocation(level, stack);
            }
        }
    }

    private ItemStack getRandomDrop() {
        // Out of 20: dirt and cobblestone get 5 each (25%), sticks and planks 3 each (15%), the
        // door 2 (10%), and torch and bread 1 each (5%).
        int roll = this.random.nextInt(20);
        if (roll < 5) return new ItemStack(Items.DIRT, this.random.nextInt(3) + 1);
        if (roll < 10) return new ItemStack(Items.COBBLESTONE, this.random.nextInt(3) + 1);
        if (roll < 13) return new ItemStack(Items.STICK, this.random.nextInt(4) + 1);
        if (roll < 16) return new ItemStack(Items.OAK_PLANKS, this.random.nextInt(2) + 1);
        if (roll < 18) return new ItemStack(Items.OAK_DOOR);
        if (roll < 19) return new ItemStack(Items.TORCH, this.random.nextInt(3) + 1);
        return new ItemStack(Items.BREAD);
    }

    // Right-clicking with food toggles following the player; without food it stops following.
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Only the server changes follow state, and on the client the method returns PASS.
        if (!this.level().isClientSide()) {
            if (stack.has(DataComponents.FOOD)) {
                // Feeding the player already being followed ends following without using the food.
                // Feeding by anyone else switches the survivor to that player.
                if (this.followingPlayer != null && this.followingPlayer.equals(player.getUUID())) {
                    this.followingPlayer = null;
                    player.displayClientMessage(Component.literal("The survivor stops following you."), true);
                } else {
                    this.followingPlayer = player.getUUID();
                    // Creative players keep their food, and others lose one item for each new
                    // follow.
                    if (!player.getAbilities().instabuild) {
                        stack.shrink(1);
                    }
                    player.displayClientMessage(Component.literal("The survivor will follow you!"), true);
                }
                return InteractionResult.SUCCESS;
            }

            // Without food, only the followed player can dismiss the survivor. Anyone else gets
            // PASS, so other handling continues.
            if (this.followingPlayer != null && this.followingPlayer.equals(player.getUUID())) {
                this.followingPlayer = null;
                player.displayClientMessage(Component.literal("The survivor stops following you."), true);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // Swinging first plays the arm animation on every attack, whether or not it lands.
        this.swing(InteractionHand.MAIN_HAND);
        return super.doHurtTarget(level, target); // damage scaled by attack attribute
    }

    // Saved, so that a chunk unload or a reload keeps whom the survivor follows.
    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Nothing is written when the survivor is not following, and reading an absent key yields
        // null, so that state is restored as not following.
        if (this.followingPlayer != null) {
            output.putString("FollowingPlayer", this.followingPlayer.toString());
        }
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // UUID.fromString requires the standard form that toString writes above.
        this.followingPlayer = input.getString("FollowingPlayer").map(UUID::fromString).orElse(null);
    }

    public boolean isFollowing() {
        return followingPlayer != null;
    }

    /**
     * Together with isPersistenceRequired, this keeps survivors from despawning when no player is
     * near.
     */
    public boolean removeWhenFarAway(double distance) {
        return false;
    }

    public boolean isPersistenceRequired() {
        return true;
    }

    @Nullable
    public Player getFollowingPlayer() {
        if (this.followingPlayer == null) return null;
        // The UUID is looked up in this level only. The method returns null while that player is
        // absent, which pauses the follow goal but keeps the stored UUID.
        return this.level().getPlayerByUUID(this.followingPlayer);
    }

    /**
     * Walks the survivor toward its followed player and teleports it when the gap grows large.
     * canUse looks the player up and caches it in owner until stop clears it.
     */
    private static class FollowOwnerGoal extends Goal {
        private final SurvivorEntity survivor;
        private final double speedModifier;
        private final float startDistance;
        private final float stopDistance;
        /**
         * Set by canUse and cleared by stop, so tick can rely on it while the goal runs.
         */
        private LivingEntity owner;
        /**
         * Counts ticks until the next path update or teleport attempt.
         */
        private int timeToRecalcPath;

        public FollowOwnerGoal(SurvivorEntity survivor, double speedModifier, float startDistance, float stopDistance) {
            this.survivor = survivor;
            this.speedModifier = speedModifier;
            this.startDistance = startDistance;
            this.stopDistance = stopDistance;
            // MOVE and LOOK make this goal exclusive with other goals holding those flags, such as
            // melee and stroll.
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            Player player = this.survivor.getFollowingPlayer();
            if (player == null) return false;
            if (player.isSpectator()) return false;
            // Compares squared distances. With a startDistance of 10 the threshold is 100, so the
            // goal starts only beyond 10 blocks.
            if (this.survivor.distanceToSqr(player) < this.startDistance * this.startDistance) return false;

            this.owner = player;
            return true;
        }

        @Override
        public boolean canContinueToUse() {
            // The goal ends when the path finishes or fails. A survivor that stops between 2 and
            // 10 blocks then waits until the player is beyond 10 for canUse to restart it.
            if (this.survivor.getNavigation().isDone()) return false;
            Player player = this.survivor.getFollowingPlayer();
            if (player == null) return false;
            // A stop distance of 2 is compared against 4 squared, so following ends within 2
            // blocks.
            return this.survivor.distanceToSqr(player) > this.stopDistance * this.stopDistance;
        }

        @Override
        public void start() {
            // Zero makes the first tick decrement to -1 and act at once instead of waiting 10
            // ticks.
            this.timeToRecalcPath = 0;
        }

        @Override
        public void stop() {
            this.owner = null;
            // Clearing the path keeps the survivor from walking on after the goal ends.
            this.survivor.getNavigation().stop();
        }

        @Override
        public void tick() {
            this.survivor.getLookControl().setLookAt(this.owner, 10.0F, this.survivor.getMaxHeadXRot());

            if (--this.timeToRecalcPath <= 0) {
                // A path is rebuilt or a teleport tried every 10 ticks, which is half a second at
                // 20 ticks per second.
                this.timeToRecalcPath = 10;

                // Leashed or riding survivors still turn to look, but they are not moved.
                if (!this.survivor.isLeashed() && !this.survivor.isPassenger()) {
                    // Teleport when 12 or more blocks away, otherwise walk
                    if (this.survivor.distanceToSqr(this.owner) >= 144.0D) {
                        this.tryToTeleportNearEntity();
                    } else {
                        this.survivor.getNavigation().moveTo(this.owner, this.speedModifier);
                    }
                }
            }
        }

        private void tryToTeleportNearEntity() {
            // Makes up to 10 tries at random spots within 3 blocks horizontally and 1 vertically
            // of the owner. If all fail, the survivor stays put and the next recalculation tries
            // again.
            for(int i = 0; i < 10; ++i) {
                int offsetX = this.randomIntInclusive(-3, 3);
                int offsetY = this.randomIntInclusive(-1, 1);
                int offsetZ = this.randomIntInclusive(-3, 3);
                // The (int) cast truncates toward zero, so an owner at x -2.7 gives a base column
                // of -2, not -3.
                if (this.maybeTeleportTo((int)this.owner.getX() + offsetX, (int)this.owner.getY() + offsetY, (int)this.owner.getZ() + offsetZ)) {
                    return;
                }
            }
        }

        private boolean maybeTeleportTo(int x, int y, int z) {
            // Rejects spots within 2 blocks of the owner on both axes. For example, with the owner
            // at x 10.5, z 10.5, offset (1, 1) gives differences of 0.5 and 0.5 and fails, while
            // (3, 0) gives 2.5 on x and passes.
            if (Math.abs(x - this.owner.getX()) < 2.0D && Math.abs(z - this.owner.getZ()) < 2.0D) {
                return false;
            } else if (!this.canTeleportTo(new BlockPos(x, y, z))) {
                return false;
            } else {
                // The +0.5 places the survivor at the center of the block.
                this.survivor.setPos(x + 0.5D, y, z + 0.5D);
                this.survivor.setYRot(this.survivor.getYRot());
                this.survivor.setXRot(this.survivor.getXRot());
                // Stopping navigation drops the old path laid from the previous position.
                this.survivor.getNavigation().stop();
                return true;
            }
        }

        private boolean canTeleportTo(BlockPos pos) {
            // The target block must be plain walkable ground.
            if (WalkNodeEvaluator.getPathTypeStatic(this.survivor, pos) != PathType.WALKABLE) {
                return false;
            } else {
                // The survivor's box is shifted by the offset from its current block to pos, and
                // it must touch nothing there.
                return this.survivor.level().noCollision(this.survivor, this.survivor.getBoundingBox().move(pos.subtract(this.survivor.blockPosition())));
            }
        }

        private int randomIntInclusive(int min, int max) {
            // For example, (-3, 3) calls nextInt(7), giving 0 to 6, then subtracts 3 for -3 to 3
            // with both ends included.
            return this.survivor.getRandom().nextInt(max - min + 1) + min;
        }
    }
}
