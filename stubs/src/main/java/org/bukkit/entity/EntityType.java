// Stand-in for the server.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARROW, PRIMED_TNT, CREEPER
}
