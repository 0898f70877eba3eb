// Stand-in for Minecraft's GoalSelector (intermediary class_1355): each tick stops the running goals that may not
// continue, starts the goals that may start when no running goal of a lower priority number holds one of their
// controls (stopping those of a higher number), and ticks the running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    public void method_6275() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.running = false;
                entry.goal.method_6270();
            }
        }
        for (Entry entry : goals) {
            if (!entry.running && canTake(entry) && entry.goal.method_6264()) {
                for (Entry other : goals) {
                    if (other.running && shareControl(entry, other)) {
                        other.running = false;
                        other.goal.method_6270();
                    }
                }
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean canTake(Entry entry) {
        for (Entry other : goals) {
            if (other.running && shareControl(entry, other) && other.priority <= entry.priority) {
                return false;
            }
        }
        return true;
    }

    private static boolean shareControl(Entry a, Entry b) {
        return !Collections.disjoint(a.goal.method_6271(), b.goal.method_6271());
    }
}
