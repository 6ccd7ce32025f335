// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
	AIR, CHEST, STONE, DIAMOND, BREAD, IRON_SWORD
}
