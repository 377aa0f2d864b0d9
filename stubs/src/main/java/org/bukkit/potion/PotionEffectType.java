// Stand-in for the server.
package org.bukkit.potion;

public enum PotionEffectType {
	CONFUSION, POISON, HUNGER, SLOW, WEAKNESS, WITHER
}
