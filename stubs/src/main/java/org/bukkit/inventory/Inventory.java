// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final ItemStack[] items;

	public Inventory(int size) { items = new ItemStack[size]; }
	public int getSize() { return items.length; }
	public ItemStack[] getContents() { return items.clone(); }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot >= 0) items[slot] = item;
		}
	}

	public void clear() { Arrays.fill(items, null); }
}
