// Stand-in for Bukkit's BukkitScheduler: repeating tasks run per console tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private List<Runnable> _tasks = new ArrayList<>();
    private long _tick;

    /**
     * Returns nothing here; Bukkit returns the task's id.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        _tasks.add(() -> {
            if (_tick >= delay && (_tick - delay) % period == 0) task.run();
        });
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            _tick++;
            _tasks.forEach(Runnable::run);
        }
    }
}
