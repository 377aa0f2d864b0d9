// Stand-in for the server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	public final EntityType type;
	public final World world;
	public Location location;
	public Vector velocity = new Vector(0, 0, 0);

	public Entity(EntityType type, Location location, World world) {
		this.type = type;
		this.location = location;
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void remove() {
		world.entities.remove(this);
	}

	/**
	 * Only positions are compared here; Bukkit tests entity bounding boxes against the enlarged
	 * box.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : world.entities) {
			if (e != this && Math.abs(e.location.x - location.x) <= x && Math.abs(e.location.y - location.y) <= y && Math.abs(e.location.z - location.z) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	@Override
	public String toString() {
		return type + " at " + location + " velocity " + velocity;
	}
}
