// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Block {

	private Material type = Material.AIR;
	/**
	 * The 27 slots outlive type changes, so a block set to chest again gets the old contents; in
	 * Bukkit a newly placed chest starts empty.
	 */
	private final Inventory inventory = new Inventory(27);

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public BlockState getState() { return type == Material.CHEST ? new Chest(inventory) : new BlockState(); }
}
