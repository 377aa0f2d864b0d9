/*
 * Turns every TNT crafting result into a red-named "Normal Nuke" with lore read from the plugin
 * config, editing the preview stack the player will take.
 */
package me.GarvoLia.CraftableNukes;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NukeCraftListener implements Listener{
    Main plugin;
    public NukeCraftListener(Main instance){
        plugin = instance;     
    }
    @EventHandler
    public void onCraft(PrepareItemCraftEvent e){
        ItemStack Nuke = e.getInventory().getResult();
        // Any TNT result qualifies, whatever the recipe; an empty result slot gives null.
        if (Nuke == null || Nuke.getType() != Material.TNT){
            return;
        }
        ItemMeta meta = Nuke.getItemMeta();
        if (meta == null){
            return;
        }
        ArrayList<String> lore = new ArrayList();
        // Lore is a single line, re-read from the config on each craft preview.
        lore.add(plugin.getConfig().getString("Normal Nuke Lore"));
        meta.setLore(lore);
        meta.setDisplayName(""+ChatColor.RED+"Normal Nuke");
        Nuke.setItemMeta(meta);
    }
}
