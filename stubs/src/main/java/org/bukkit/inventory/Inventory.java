// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {

	private final ItemStack[] items;

	public Inventory(int size) { items = new ItemStack[size]; }
	public int getSize() { return items.length; }
	public ItemStack[] getContents() { return items.clone(); }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	/**
	 * Unlike Bukkit, matching stacks are not merged; each stack takes the first empty slot.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot >= 0) items[slot] = add[i];
			else left.put(i, add[i]);
		}
		return left;
	}

	public void clear() { Arrays.fill(items, null); }
}
