// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> getAvailableGoals() { return Collections.unmodifiableList(goals); }

    /**
     * Goals that can no longer run, or whose flags a higher goal takes, stop before new goals
     * start; then every running goal ticks.
     */
    public void tick() {
        EnumSet<Goal.Flag> locked = EnumSet.noneOf(Goal.Flag.class);
        List<WrappedGoal> starting = new ArrayList<>();
        for (WrappedGoal wrapped : goals) {
            Goal goal = wrapped.getGoal();
            // An earlier goal claims flags even at equal priority; Minecraft lets only a strictly
            // lower priority number take a running goal's flags.
            boolean free = Collections.disjoint(goal.getFlags(), locked);
            if (wrapped.running && !(free && goal.canContinueToUse())) {
                wrapped.running = false;
                goal.stop();
            } else if (!wrapped.running && free && goal.canUse()) {
                wrapped.running = true;
                starting.add(wrapped);
            }
            if (wrapped.running) {
                locked.addAll(goal.getFlags());
            }
        }
        starting.forEach(wrapped -> wrapped.getGoal().start());
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.getGoal().tick();
            }
        }
    }
}
