/*
 * Used by the tests and by main, which prints the particles that six ticks spawn for a player on
 * grass and one on stone. enable needs a public no-argument constructor on the class named by the
 * main key. The scheduler and player list are Bukkit statics that every call shares.
 */
package com.dorvomex.fireflies;

import java.io.InputStreamReader;
import java.util.List;
import org.bukkit.*;
import org.bukkit.block.Biome;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Does a server's part for the plug-in: loads it from plugin.yml, enables, ticks and disables it. */
public class Server {
	public static JavaPlugin enable() throws Exception {
		String main = (String) YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"))).get("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void disable(JavaPlugin plugin) {
		// Cancelling first stops this plug-in's tasks from running on any later tick, even after
		// onDisable.
		Bukkit.getScheduler().cancelTasks(plugin);
		plugin.onDisable();
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			Bukkit.getScheduler().tick();
		}
	}

	public static void main(String[] args) throws Exception {
		World world = new World();
		world.time = 18000;
		world.biome = Biome.FOREST;
		world.blocks.put(List.of(0, 63, 0), Material.GRASS_BLOCK);
		world.blocks.put(List.of(20, 63, 0), Material.STONE);
		Bukkit.getOnlinePlayers().add(new Player(new Location(world, 0.5, 64, 0.5), true));
		Bukkit.getOnlinePlayers().add(new Player(new Location(world, 20.5, 64, 0.5), true));
		JavaPlugin plugin = enable();
		tick(6);
		world.spawns.forEach(System.out::println);
		disable(plugin);
	}
}
