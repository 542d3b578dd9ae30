// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private record Task(JavaPlugin plugin, Runnable task, long start, long period) {}
	private final List<Task> tasks = new ArrayList<>();
	private long now;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(plugin, task, now + delay, period));
		return tasks.size();
	}

	/** One server tick: runs the tasks that are due. */
	public void tick() {
		for (Task t : tasks) {
			if (now >= t.start && (now - t.start) % t.period == 0) {
				t.task.run();
			}
		}
		// Time passes only through tick(), unlike on a running Bukkit server.
		now++;
	}

	public void cancelTasks(JavaPlugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}
}
