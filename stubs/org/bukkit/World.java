// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Biome;

/** A small in-memory world: the host sets its fields; spawned particles are kept, not drawn. */
public class World {
	public record Spawn(Particle particle, Location location, int count, double x, double y, double z) {}

	public long time;
	public boolean storm;
	public Biome biome = Biome.PLAINS;
	/** Block types by List.of(x, y, z); unset blocks are air. */
	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	public final List<Spawn> spawns = new ArrayList<>();

	public long getTime() {
		return time;
	}

	public boolean hasStorm() {
		return storm;
	}

	/**
	 * Ignores the location; Bukkit answers per position.
	 */
	public Biome getBiome(Location location) {
		return biome;
	}

	public void spawnParticle(Particle particle, Location location, int count, double x, double y, double z) {
		spawns.add(new Spawn(particle, location, count, x, y, z));
	}
}
