// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	public void onEnable() {}

	public void onDisable() {}

	public Logger getLogger() {
		return Logger.getLogger(getName());
	}

	public File getDataFolder() {
		return new File("plugins", getName());
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public void saveResource(String name, boolean replace) {
		File out = new File(getDataFolder(), name);
		// When the file exists and replace is false, Bukkit logs a warning; this just skips.
		if (replace || !out.exists()) {
			out.getParentFile().mkdirs();
			try (InputStream in = getResource(name)) {
				Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private String getName() {
		return (String) YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("plugin.yml"))).get("name");
	}
}
