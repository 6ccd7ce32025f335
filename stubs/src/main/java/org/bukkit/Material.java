// Stand-in for the Bukkit server API: the block and item types that the plug-in and its tries use.
package org.bukkit;

public enum Material {
	AIR, CHEST, STONE, DIAMOND, BREAD, IRON_SWORD
}
