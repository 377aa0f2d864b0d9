/*
 * Sets up the plugin when it is enabled: it registers three event listeners, has NukeLauncher
 * build and add its bow recipe, and adds a shaped recipe that yields one TNT. On disable, both
 * recipes are removed from the server by their keys.
 */
package me.GarvoLia.CraftableNukes;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public Main plugin;
	public Logger log = Logger.getLogger("Minecraft");
	public ShapedRecipe Nuke;
	NukeLauncher launcher;
	public void onDisable() {
		// This reads Nuke and launcher, so both must have been assigned in onEnable before the
		// plugin is disabled.
		this.getServer().removeRecipe(Nuke.getKey());
		this.getServer().removeRecipe(launcher.recipe.getKey());
	}
	
	public void onEnable() {
		
		this.saveDefaultConfig();
		
		//Make Listeners
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new NukeCraftListener(this), this);
		pm.registerEvents(new NormalNukeListener(this), this);
		// The launcher is kept in a field so onDisable can reach its recipe; its onEnable has to
		// run here to create that recipe.
		launcher = new NukeLauncher(this);
		pm.registerEvents(launcher, this);
		launcher.onEnable();
		
		//Make the recipe for the Nuke
		Nuke = new ShapedRecipe(new ItemStack(Material.TNT, 1));
		// Rows run top to bottom: obsidian, blaze rod, obsidian; then blaze powder, TNT, blaze
		// powder; then three obsidian.
		Nuke.shape("ABA", "CDC", "AAA");
		Nuke.setIngredient('A', Material.OBSIDIAN);
		Nuke.setIngredient('B', Material.BLAZE_ROD);
		Nuke.setIngredient('C', Material.BLAZE_POWDER);
		Nuke.setIngredient('D', Material.TNT);
		this.getServer().addRecipe(Nuke);
		
	}
}
