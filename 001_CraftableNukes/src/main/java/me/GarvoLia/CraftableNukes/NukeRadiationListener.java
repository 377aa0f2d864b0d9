/*
 * On each player join, gives six harmful potion effects to the players found near the joining
 * player.
 */
package me.GarvoLia.CraftableNukes;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class NukeRadiationListener implements Listener{
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
		// The arguments are half-sizes of a box centred on the player, so the box is 80 blocks
		// wide on each axis.
		for (Entity entity : p.getNearbyEntities(40, 40, 40)) {
			// Mobs, items and other entities in the box are skipped; only players are affected.
			if(entity instanceof Player){
				Player nearby = (Player) entity;
				// Durations are in ticks at 20 per second, so 60 lasts three seconds, and
				// amplifiers start at 0, so 5 means level VI.
				nearby.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 60, 5));
				nearby.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 10, 3));
				nearby.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 45, 5));
				nearby.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 50, 3));
				nearby.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 60, 4));
				nearby.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 25, 3));
			}
		}
	}
	
}
