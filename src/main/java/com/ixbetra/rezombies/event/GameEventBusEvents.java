/*
 * Makes vanilla zombies, skeletons and spiders hunt survivors. Whenever one of them joins a level,
 * a nearest-attackable-target goal aimed at SurvivorEntity is added to its target selector at
 * priority 3. Zombies that extend BaseZombieVariant are skipped by the zombie branch.
 */
package com.ixbetra.rezombies.event;

import com.ixbetra.rezombies.entity.custom.BaseZombieVariant;
import com.ixbetra.rezombies.entity.custom.SurvivorEntity;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = "rezombies")
public class GameEventBusEvents {

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Add survivor targeting to all basic mobs (not just variants)
        if (event.getEntity() instanceof Zombie zombie) {
            // Add to all zombies except our custom variants
            if (!(zombie instanceof BaseZombieVariant)) {
                // The boolean true makes the goal need line of sight to a survivor before it locks
                // on. In the goal selector a lower number runs ahead of higher ones, so priority 3
                // ranks this goal against the mob's existing targeting goals.
                zombie.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(zombie, SurvivorEntity.class, true));
            }
        }
        if (event.getEntity() instanceof Skeleton skeleton) {
            skeleton.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(skeleton, SurvivorEntity.class, true));
        }
        // Each mob type has its own if, so a single entity is checked against all three types.
        if (event.getEntity() instanceof Spider spider) {
            spider.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(spider, SurvivorEntity.class, true));
        }
    }
}
