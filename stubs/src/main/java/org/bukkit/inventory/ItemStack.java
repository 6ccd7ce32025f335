// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Prints as STONE x1, where Bukkit prints ItemStack{STONE x 1}.
	 */
	@Override
	public String toString() { return type + " x" + amount; }
}
