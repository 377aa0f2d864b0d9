// Stand-in for the server.
package org.bukkit.event;

public abstract class Event {
}
