// Stand-in for the Bukkit API: runs the plug-ins' tasks on the server's ticks, 20 a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitTask runTask(Plugin plugin, Runnable task) { return runTaskTimer(plugin, task, 0L, 0L); }

    /** Runs the task after delay ticks (the next tick at the soonest), then every period ticks while period is positive. */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        if (!plugin.isEnabled()) {
            throw new IllegalStateException(plugin.getName() + " is disabled and may not schedule tasks");
        }
        BukkitTask scheduled = new BukkitTask(plugin, task, currentTick + Math.max(1L, delay), period);
        tasks.add(scheduled);
        return scheduled;
    }

    public void cancelTasks(Plugin plugin) {
        tasks.stream().filter(task -> task.plugin == plugin).forEach(BukkitTask::cancel);
    }

    /** One server tick: runs each task that is due; one that throws is printed and the others go on. */
    public void tick() {
        currentTick++;
        for (BukkitTask task : List.copyOf(tasks)) {
            if (task.cancelled || task.nextTick > currentTick) {
                continue;
            }
            task.nextTick += task.period;
            task.cancelled = task.period <= 0;
            try {
                task.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }
}
