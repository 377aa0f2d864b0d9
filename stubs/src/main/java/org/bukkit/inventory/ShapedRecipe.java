// Stand-in for the server.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
	public final ItemStack result;
	public final Map<Character, Material> ingredients = new HashMap<>();
	public String[] rows;
	private final NamespacedKey key = new NamespacedKey();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public NamespacedKey getKey() {
		return key;
	}

	public void shape(String... rows) {
		this.rows = rows;
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
	}

	/**
	 * Needs three rows of three and matches fixed cells; Bukkit also takes shorter shapes.
	 */
	public boolean matches(ItemStack[] grid) {
		for (int i = 0; i < 9; i++) {
			Material want = ingredients.get(rows[i / 3].charAt(i % 3));
			if (want != (grid[i] == null ? null : grid[i].type)) {
				return false;
			}
		}
		return true;
	}
}
