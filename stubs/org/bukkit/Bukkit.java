// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final List<Player> players = new ArrayList<>();

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Callers fill this list themselves; in Bukkit the server does.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}
}
