// Stand-in for the server.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_INFINITE
}
