package me.GarvoLia.CraftableNukes;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NormalNuke implements Listener {

	Main plugin;
	
	public NormalNuke(Main instance) {
		plugin = instance;
	}
	
	//when a TNT crafting result is prepared, name it the normal nuke and add the configured lore
	@EventHandler
	public void onCraft(PrepareItemCraftEvent e) {
		
		 ItemStack Nuke = e.getInventory().getResult();
		 // no result when the grid matches no recipe
		 if (Nuke == null || Nuke.getType() != Material.TNT) {
			 return;
		 }
		 // The meta is a copy; edits only reach the item through setItemMeta below.
		 ItemMeta meta = Nuke.getItemMeta();
		 ArrayList<String> lore = new ArrayList<String>();
		 // The lore is read from config on every craft, so it is always one line.
		 lore.add(plugin.getConfig().getString("Normal Nuke Lore"));
		 meta.setLore(lore);
		 meta.setDisplayName(ChatColor.RED + "Normal Nuke");
		 Nuke.setItemMeta(meta);
		
		
	}
	
	
}
