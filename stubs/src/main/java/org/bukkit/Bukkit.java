// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

/**
 * Keeps one fixed plugin manager and console sender, where Bukkit hands out those of the running
 * server.
 */
public class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final CommandSender console = new CommandSender();

	public static PluginManager getPluginManager() { return pluginManager; }
	public static CommandSender getConsoleSender() { return console; }
}
