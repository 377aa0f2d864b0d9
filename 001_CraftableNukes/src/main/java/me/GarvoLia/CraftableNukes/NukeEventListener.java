/*
 * Greets each joining player and turns every primed TNT explosion into a large explosion that
 * starts fires.
 */
package me.GarvoLia.CraftableNukes;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class NukeEventListener implements Listener {
	@EventHandler
	public void playerJoin(PlayerJoinEvent event){
		event.getPlayer().sendMessage(ChatColor.RED + "[" + ChatColor.DARK_RED + "CraftableNuke" + ChatColor.RED + "]" + ChatColor.WHITE + " has been activated!");
	}
	@EventHandler
	public void Nuke(ExplosionPrimeEvent event){
		// Only the entity type is checked, so TNT from any source is enlarged, not just TNT from
		// the recipe.
		if(event.getEntityType() == EntityType.PRIMED_TNT){
			event.setRadius(55);
			event.setFire(true);
		}
	}
}
