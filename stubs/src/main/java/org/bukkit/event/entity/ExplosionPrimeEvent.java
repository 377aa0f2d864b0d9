// Stand-in for the server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Not cancellable here, unlike Bukkit.
 */
public class ExplosionPrimeEvent extends Event {
	private final Entity entity;
	public float radius;
	public boolean fire;

	public ExplosionPrimeEvent(Entity entity, float radius, boolean fire) {
		this.entity = entity;
		this.radius = radius;
		this.fire = fire;
	}

	public EntityType getEntityType() {
		return entity.type;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public void setFire(boolean fire) {
		this.fire = fire;
	}
}
