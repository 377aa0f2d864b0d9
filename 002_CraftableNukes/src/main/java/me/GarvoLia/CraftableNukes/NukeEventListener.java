/*
 * Enlarges every primed TNT blast to radius 50 as it is about to explode, with fire taken from a
 * config flag.
 */
package me.GarvoLia.CraftableNukes;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class NukeEventListener implements Listener{
     Main plugin;
    public NukeEventListener(Main instance){
        plugin = instance;     
    }
    @EventHandler
    public void Nuke(ExplosionPrimeEvent e){
        if (e.getEntityType() == EntityType.PRIMED_TNT){
            // Applies to all primed TNT, including TNT never crafted as a nuke.
            e.setRadius(50F);
            e.setFire(plugin.getConfig().getBoolean("Normal Nuke Fire"));
        }
    }
}
