// Stand-in for the server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	public final List<ItemStack> stacks = new ArrayList<>();
	public ItemStack hand = new ItemStack(Material.AIR);

	public ItemStack getItemInHand() {
		return hand;
	}

	public int count(Material type) {
		int n = 0;
		for (ItemStack stack : stacks) {
			n += stack.type == type ? stack.amount : 0;
		}
		return n;
	}

	public boolean contains(Material type) {
		return count(type) > 0;
	}

	/**
	 * Returns nothing here; Bukkit returns the amounts it could not remove.
	 */
	public void removeItem(ItemStack item) {
		int left = item.amount;
		for (ItemStack stack : stacks) {
			int taken = stack.type == item.type ? Math.min(left, stack.amount) : 0;
			stack.amount -= taken;
			left -= taken;
		}
		stacks.removeIf(stack -> stack.amount == 0);
	}
}
