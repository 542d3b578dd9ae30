/*
 * Exercises the FireFlies plug-in against the stubbed Bukkit. Each test starts with no preferences
 * file, a forest at time 18000 with grass at (0, 63, 0), and a freshly enabled plug-in that is
 * disabled afterwards. spawns puts one player on that grass, runs two scheduler ticks and counts
 * the recorded particles, so each rule is tested by changing one world field.
 */
package com.dorvomex.fireflies;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Biome;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;

class FireFliesTest {
	static final File file = new File("plugins/FireFlies/preferences.yml");
	final World world = new World();
	FireFlies plugin;

	@AfterAll
	static void clean() {
		// Deletes the file, then its folder, then plugins. File.delete leaves any folder that is
		// not empty in place, so other content survives.
		file.delete();
		file.getParentFile().delete();
		file.getParentFile().getParentFile().delete();
	}

	@BeforeEach
	void night() throws Exception {
		clean();
		world.time = 18000;
		world.biome = Biome.FOREST;
		world.blocks.put(List.of(0, 63, 0), Material.GRASS_BLOCK);
		plugin = (FireFlies) Server.enable();
	}

	@AfterEach
	void stop() {
		Server.disable(plugin);
	}

	int spawns(boolean onGround) {
		// The online-player list is static and shared, so it is emptied to leave exactly one
		// player.
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getOnlinePlayers().add(new Player(new Location(world, 0.5, 64, 0.5), onGround));
		world.spawns.clear();
		Server.tick(2);
		return world.spawns.size();
	}

	@Test
	void fireflies() {
		assertEquals(1, spawns(true));
		World.Spawn s = world.spawns.get(0);
		assertEquals(List.of(Particle.WAX_ON, Bukkit.getOnlinePlayers().get(0).getLocation(), 4), List.of(s.particle(), s.location(), s.count()));
		assertTrue(s.x() >= 7 && s.x() <= 12 && s.z() >= 7 && s.z() <= 12 && s.y() >= 1 && s.y() <= 3);
	}

	@Test
	void spawnRules() {
		// Both 14000 and 22000 spawn while 13999 and 22001 do not, so the night window includes
		// both ends.
		world.time = 14000;
		assertEquals(1, spawns(true));
		world.time = 22000;
		assertEquals(1, spawns(true));
		world.time = 22001;
		assertEquals(0, spawns(true));
		world.time = 13999;
		assertEquals(0, spawns(true));
		world.time = 18000;
		assertEquals(0, spawns(false));
		world.storm = true;
		assertEquals(0, spawns(true));
		world.storm = false;
		world.biome = Biome.PLAINS;
		assertEquals(0, spawns(true));
		world.biome = Biome.DARK_FOREST;
		// Dark forest passes the biome rule, so this shows that stone below the player alone
		// blocks spawning.
		world.blocks.put(List.of(0, 63, 0), Material.STONE);
		assertEquals(0, spawns(true));
	}

	@Test
	void startAndStop() {
		assertSame(plugin.data, FireFlies.getInstance());
		assertEquals(1, spawns(true));
		stop();
		assertNull(FireFlies.getInstance());
		assertEquals(0, spawns(true));
	}

	@Test
	void preferences() throws Exception {
		YamlConfiguration written = YamlConfiguration.loadConfiguration(file);
		assertEquals(List.of("dark_forest", "forest"), written.getStringList("ParticleBiomes"));
		assertEquals(22000, written.getInt("ParticleSpawnEnd"));
		stop();
		file.delete();
		plugin = (FireFlies) Server.enable();
		assertEquals(Files.readString(Path.of("src/main/resources/preferences.yml")), Files.readString(file.toPath()));
		stop();
		// A hand-edited file with a comment must survive saveConfig unchanged, while a key absent
		// from it still reads a default, 14000 for ParticleSpawnStart.
		Files.writeString(file.toPath(), "ParticleSpawnPerCycle: 9 # mine\n");
		plugin = (FireFlies) Server.enable();
		plugin.data.saveConfig();
		assertEquals("ParticleSpawnPerCycle: 9 # mine\n", Files.readString(file.toPath()));
		assertEquals(9, plugin.data.getConfig().getInt("ParticleSpawnPerCycle"));
		assertEquals(14000, plugin.data.getConfig().getInt("ParticleSpawnStart"));
		plugin.data.getConfig().set("ParticleSpawnPerCycle", 5);
		plugin.data.saveConfig();
		plugin.data.reloadConfig();
		assertEquals(5, plugin.data.getConfig().getInt("ParticleSpawnPerCycle"));
	}
}
