// Stand-in for the server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	/**
	 * Unlike Bukkit, any type gives a plain Entity appended to the list.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new Entity(type, location, this);
		entities.add(entity);
		return entity;
	}
}
