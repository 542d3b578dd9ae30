// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {
	/** DOWN is the only face here. */
	public Block getRelative(BlockFace face) {
		return new Block(world, x, y - 1, z);
	}

	public Material getType() {
		return world.blocks.getOrDefault(List.of(x, y, z), Material.AIR);
	}
}
