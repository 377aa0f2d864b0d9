// Stand-in for the server.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Unlike Bukkit's Location, this one is a Vector with no world, yaw or pitch.
 */
public class Location extends Vector {
	public Location(double x, double y, double z) {
		super(x, y, z);
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}
}
