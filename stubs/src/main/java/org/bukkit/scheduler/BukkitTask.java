// Stand-in for the Bukkit API: a task on the scheduler; running it runs the plug-in's runnable.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask implements Runnable {
    final Plugin plugin;
    private final Runnable task;
    final long period;
    long nextTick;
    boolean cancelled;

    BukkitTask(Plugin plugin, Runnable task, long nextTick, long period) {
        this.plugin = plugin;
        this.task = task;
        this.nextTick = nextTick;
        this.period = period;
    }

    public void cancel() { cancelled = true; }

    @Override
    public void run() { task.run(); }
}
