// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists() && new Yaml().load(Files.readString(file.toPath())) instanceof Map m) config.map = m;
		} catch (IOException e) {
			// Bukkit logs a read failure and returns an empty configuration instead.
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
