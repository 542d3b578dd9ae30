// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = new FileReader(file)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			// Bukkit also logs the failure; this returns the empty config silently.
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> map = new Yaml().load(reader);
		if (map != null) {
			config.values.putAll(map);
		}
		return config;
	}
}
