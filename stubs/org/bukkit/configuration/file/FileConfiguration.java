// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Top-level keys only; a key missing from the values falls back to the defaults. */
public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	private FileConfiguration defaults;

	public Object get(String path) {
		return values.containsKey(path) || defaults == null ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path) {
		return get(path) instanceof Number n ? n.intValue() : 0;
	}

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		// Dumps only the values, so comments are lost; Bukkit's save keeps them.
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
