// Stand-in for the Bukkit server's scheduler (not served here): sync repeating tasks, run tick by
// tick. A task first runs on the tick after it is scheduled (or after its delay), then every
// period ticks, until its plug-in's tasks are cancelled.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int nextId = 1;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(plugin, task, currentTick + Math.max(delay, 1), period));
        return nextId++;
    }

    /** Runs one tick: every task that is due, in the order they were scheduled. */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.nextRun <= currentTick) {
                task.nextRun += task.period;
                task.runnable.run();
            }
        }
    }

    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    private static final class Task {
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(Plugin plugin, Runnable runnable, long nextRun, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
