// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;

public class FileConfiguration extends ConfigurationSection {

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Unlike Bukkit, missing parent folders make this throw.
		Files.writeString(file.toPath(), new Yaml(options).dump(map));
	}
}
