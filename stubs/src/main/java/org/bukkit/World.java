// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

/**
 * Hands out empty blocks cached by coordinate, not real world contents.
 */
public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block()); }
}
