// Stand-in for the server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Not cancellable here and has no bow or force, unlike Bukkit.
 */
public class EntityShootBowEvent extends Event {
	private final Entity entity, projectile;

	public EntityShootBowEvent(Entity entity, Entity projectile) {
		this.entity = entity;
		this.projectile = projectile;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity getProjectile() {
		return projectile;
	}
}
