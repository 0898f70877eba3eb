// Stand-in for Minecraft's GoalSelector: a mob's goals by priority (a lower number runs first).
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        goals.put(goal, priority);
    }

    public Map<Goal, Integer> getAvailableGoals() {
        return goals;
    }
}
