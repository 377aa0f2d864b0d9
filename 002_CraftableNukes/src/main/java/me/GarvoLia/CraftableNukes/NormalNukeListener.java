package me.GarvoLia.CraftableNukes;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class NormalNukeListener implements Listener {

	Main plugin;
	
	public NormalNukeListener(Main instance) {
		plugin = instance;
	}
	
	//listen for TNT explosion prime and change radius.
	@EventHandler
	public void Nuke(ExplosionPrimeEvent e) {
		
		// check if it is TNT, if so set the radius and take the fire setting from the config
		if(e.getEntityType() == EntityType.PRIMED_TNT) {
			// The radius is fixed here; only fire comes from config.
			e.setRadius(25F);
			e.setFire(plugin.getConfig().getBoolean("Normal Nuke Fire"));
		}
		
		
	}
	
	
}
