// Stand-in for the server.
package org.bukkit.inventory;

/**
 * No setResult here, unlike Bukkit.
 */
public class CraftingInventory {
	private final ItemStack result;

	public CraftingInventory(ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}
}
