// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> map;

	/**
	 * Unlike Bukkit, a plugin.yml lacking name, main or version is accepted.
	 */
	public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }
	public String getName() { return String.valueOf(map.get("name")); }
	public String getMain() { return String.valueOf(map.get("main")); }
	public String getVersion() { return String.valueOf(map.get("version")); }
}
