// Stand-in for the server.
package org.bukkit;

public enum Material {
	AIR, TNT, OBSIDIAN, BLAZE_ROD, BLAZE_POWDER, PUMPKIN_STEM, DRAGON_EGG, BOW
}
