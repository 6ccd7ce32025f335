// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	private final String name;
	private final Inventory inventory = new Inventory(36);
	public final Set<String> permissions = new HashSet<>();
	public Location location;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public Location getLocation() { return location; }
	/**
	 * Only names added to permissions count; Bukkit also applies permission defaults, such as
	 * those given to operators.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Inventory getInventory() { return inventory; }

	public void updateInventory() {}

	@Override
	public void sendMessage(String message) { super.sendMessage("[to " + name + "] " + message); }
}
