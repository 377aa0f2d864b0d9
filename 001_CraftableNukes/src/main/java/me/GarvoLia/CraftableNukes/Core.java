/*
 * Plugin entry point that registers the three listeners and adds a shaped recipe turning one TNT
 * surrounded by obsidian, a blaze rod and blaze powder into one TNT. onDisable removes that recipe
 * again by its key.
 */
package me.GarvoLia.CraftableNukes;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	public Logger log = Logger.getLogger("Minecraft");
	/**
	 * Kept as a field so that onDisable can remove the same recipe that onEnable registered.
	 */
	public ShapedRecipe Nuke;
	
	public void onDisable(){
		getServer().removeRecipe(Nuke.getKey());
	}
	@Override
	public void onEnable(){
		log.info("[CraftAbleNuke]: has been enabled!");
		getServer().getPluginManager().registerEvents(new NukeListener(), this);
		getServer().getPluginManager().registerEvents(new NukeRadiationListener(), this);
		getServer().getPluginManager().registerEvents(new NukeEventListener(), this);
		// The result is plain TNT; NukeListener adds the name and lore when a craft is prepared.
		Nuke = new ShapedRecipe(new ItemStack(Material.TNT , 1));
		//Recipe for Nuke starts here
		Nuke.shape(new String[] {"ABA", "CDC", "AAA"});
        Nuke.setIngredient('A', Material.OBSIDIAN);
        Nuke.setIngredient('B', Material.BLAZE_ROD);
        Nuke.setIngredient('C', Material.BLAZE_POWDER);
        Nuke.setIngredient('D', Material.TNT);
        // The ingredients must be set before the recipe is added to the server.
        getServer().addRecipe(Nuke);
	}
}
