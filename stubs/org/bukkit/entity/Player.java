// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(Location getLocation, boolean isOnGround) {
	public World getWorld() {
		return getLocation.world();
	}
}
