/*
 * Gives the result of a pending craft the name "Nuke" and a one-line lore whenever that result is
 * TNT.
 */
package me.GarvoLia.CraftableNukes;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NukeListener implements Listener {

	@EventHandler
	public void onCraft (PrepareItemCraftEvent e){
		ItemStack Nuke = e.getInventory().getResult();
		// An empty or invalid grid has a null result, and any recipe that yields TNT passes this
		// check.
		if (Nuke == null || Nuke.getType() != Material.TNT) {
			return;
		}
		ItemMeta meta = Nuke.getItemMeta();
		if (meta == null) {
			return;
		}
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("Use With Extreme Caution!");
		meta.setLore(lore);
		meta.setDisplayName("Nuke");
		// The meta changes are applied to the result stack only when they are written back here.
		Nuke.setItemMeta(meta);
	}
	
}
