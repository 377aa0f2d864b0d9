/*
 * Makes a specially enchanted bow fire primed TNT instead of arrows. onEnable builds the bow item
 * and adds its crafting recipe, which Main later removes by key. bow() recognises the launcher
 * only by its enchantment level, checks permission and, when the config turns ammo on, uses up one
 * TNT per shot. The command handler answers "/tntbow" help and info requests. Each shot records
 * the shooter name and block coordinates in public fields.
 */
package me.GarvoLia.CraftableNukes;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class NukeLauncher implements Listener {

	Main plugin;

	public NukeLauncher(Main instance) {
		plugin = instance;
	}
	
	/**
	 * Both are checked as permission node names; a player with this node or the matching
	 * "nukelauncher" node passes.
	 */
	String shootPermission = new String("op");
	String helpPermission = new String("op");
	public String wPro;
	public String wDe;
	public String shooter;
	public boolean launched = false;
	public boolean mess = false;
	public int thereX;
	public int thereY;
	public int thereZ;
	public int dX;
	public int dY;
	public int dZ;
	public ShapedRecipe recipe;
	
	public void onEnable() {
		//Create Items
		ItemStack tntlauncher = new ItemStack(Material.BOW,1);
		ItemMeta meta = tntlauncher.getItemMeta();
		meta.setDisplayName("Tntbow");
		tntlauncher.setItemMeta(meta);
		// addUnsafeEnchantment allows level 10, above Infinity's usual maximum of 1. bow() needs
		// exactly level 10, which tells the launcher apart from an ordinary Infinity bow.
		tntlauncher.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 10);
		
		recipe = new ShapedRecipe(tntlauncher);
		// The dragon egg sits in the middle of the top row and a bow in the centre, with obsidian
		// everywhere else.
		recipe.shape("ABA","ACA","AAA");
	    recipe.setIngredient('A', Material.OBSIDIAN);
	    recipe.setIngredient('B', Material.DRAGON_EGG);
	    recipe.setIngredient('C', Material.BOW);
	    plugin.getServer().addRecipe(recipe);		
	   

	}
	
	@EventHandler
	public void onPlayerCommandPreprosess(PlayerCommandPreprocessEvent e) {
		Player player = e.getPlayer();
		String command = e.getMessage();
		// Matching uses only the start and end of the text, so "/tntbow xhelp" also matches. A
		// refused player returns here before the info check runs. The event is not cancelled, so
		// the command carries on to the server.
		if (command.startsWith("/tntbow") && command.endsWith("help") && (!player.hasPermission(helpPermission)) && (!player.hasPermission("nukelauncher.perm"))) {
			player.sendMessage(ChatColor.RED + "You don´t have Permission - please contact an admin or owner if you have questions");
			return;
		} else if (command.startsWith("/tntbow") && command.endsWith("help") && ((player.hasPermission(helpPermission)) || (player.hasPermission("nukelauncher.perm")))) {
			player.sendMessage(ChatColor.DARK_PURPLE + "[CraftableNukes]" + ChatColor.AQUA + "Help Section");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/tntbow info " + ChatColor.ITALIC + "displays information about this this feature");
		}
		// This check is separate from the help check, so "/tntbow help" skips it because it does
		// not end in "info".
		if (command.startsWith("/tntbow") && command.endsWith("info") && (!player.hasPermission(helpPermission)) && (!player.hasPermission("nukelauncher.perm"))) {
			player.sendMessage(ChatColor.RED + "You don´t have Permission - please contact an admin or owner if you have questions");
			return;
		} else if (command.startsWith("/tntbow") && command.endsWith("info") && ((player.hasPermission(helpPermission)) || (player.hasPermission("nukelauncher.perm")))) {
			player.sendMessage(ChatColor.DARK_PURPLE + "[CraftableNukes]" + ChatColor.AQUA + "Info Section");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "Author: " + ChatColor.DARK_BLUE + "ExampleDev (Developer)");
			player.sendMessage(ChatColor.AQUA + "If you have any questions please contact Plugin creator on " + ChatColor.GREEN + "http://plugins.example/nukes/");
		}
	}

	@EventHandler
	public void bow(EntityShootBowEvent e) {
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getEntity();
		
		// Only the held item's Infinity level is read, and only a value of exactly 10 counts.
		if(p.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.ARROW_INFINITE)==10) { 
			
			// Without permission the event is not cancelled, so a normal arrow still flies.
			if((!p.hasPermission(shootPermission)) && (!p.hasPermission("nukelauncher.shoot"))){
				p.sendMessage("You do not have permission! - If you have questions ask an op!");
				
			} else {
				String ammoOn = plugin.getConfig().getString("Is Ammo Enabled");
				// The value is compared as exact text. Any other value, such as "True" or "false",
				// takes the free-fire branch.
				if (ammoOn.contentEquals("true")) {
					// contains needs at least one TNT, and removeItem takes exactly one.
					if(p.getInventory().contains(Material.TNT)) {
						ItemStack ammo = new ItemStack(Material.TNT);
						p.getInventory().removeItem(ammo);

						// The primed TNT starts at the arrow's spot with the arrow's velocity, and
						// the arrow is then removed, so the TNT takes over its flight.
						Entity en = p.getWorld().spawnEntity(e.getProjectile().getLocation(), EntityType.PRIMED_TNT);
						en.setVelocity(e.getProjectile().getVelocity());
						e.getProjectile().remove();
						Location tntloc = e.getProjectile().getLocation();
						// The values add up instead of being replaced. For example, two shots from
						// block x 100 leave thereX at 200.
						thereX += tntloc.getBlockX();
						thereY += tntloc.getBlockY();
						thereZ += tntloc.getBlockZ();
						shooter = new String(p.getName());
						launched = true;
					} else {
						p.sendMessage(ChatColor.DARK_RED + "You dont have enough ammo!");
					}
				} else {
					// This is the same launch as the ammo branch, but no TNT is used up.
					Entity en = p.getWorld().spawnEntity(e.getProjectile().getLocation(), EntityType.PRIMED_TNT);
					en.setVelocity(e.getProjectile().getVelocity());
					e.getProjectile().remove();
					Location tntloc = e.getProjectile().getLocation();
					thereX += tntloc.getBlockX();
					thereY += tntloc.getBlockY();
					thereZ += tntloc.getBlockZ();
					shooter = new String(p.getName());
					launched = true;
				}
			}
		} 
	}
}
