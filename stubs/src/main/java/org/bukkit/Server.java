// Stand-in for the server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final PluginManager pluginManager = new PluginManager();
	public final List<ShapedRecipe> recipes = new ArrayList<>();
	public final World world = new World();
	public final Map<String, Player> players = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	public boolean removeRecipe(NamespacedKey key) {
		// Keys are compared by identity here; Bukkit's NamespacedKey compares namespace and key by
		// value.
		return recipes.removeIf(recipe -> recipe.getKey() == key);
	}

	/**
	 * Unlike Bukkit, only main and name are read from plugin.yml, the fields are set directly and
	 * onEnable runs at once with no onLoad.
	 */
	public void load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(pluginsFolder, description.get("name"));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public String handle(String line) {
		String[] a = line.split(" ");
		List<Entity> before = new ArrayList<>(world.entities);
		Player player = players.get(a.length > 1 ? a[1] : "");
		String answer = null;
		switch (a[0]) {
		case "join":
			player = new Player(a[1], new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])), world);
			players.put(a[1], player);
			world.entities.add(player);
			before.add(player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			answer = a[1] + " joined at " + player.getLocation();
			break;
		case "perm":
			player.permissions.add(a[2]);
			answer = a[1] + " is given " + a[2];
			break;
		case "give":
			player.getInventory().stacks.add(new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3])));
			answer = a[1] + " has " + player.getInventory().count(Material.valueOf(a[2])) + " " + a[2];
			break;
		case "hold":
			ItemStack held = new ItemStack(Material.valueOf(a[2]));
			held.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, Integer.parseInt(a[3]));
			player.getInventory().hand = held;
			answer = a[1] + " holds " + a[2] + " with Infinity " + a[3];
			break;
		case "cmd":
			pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, line.substring(line.indexOf('/'))));
			break;
		case "shoot":
			Entity arrow = world.spawnEntity(player.getLocation(), EntityType.ARROW);
			arrow.setVelocity(new Vector(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
			before.add(arrow);
			pluginManager.callEvent(new EntityShootBowEvent(player, arrow));
			answer = player.getName() + " has " + player.getInventory().count(Material.TNT) + " TNT";
			break;
		case "craft":
			ItemStack[] grid = new ItemStack[9];
			for (int i = 0; i < 9; i++) {
				grid[i] = a[i + 1].equals("-") ? null : new ItemStack(Material.valueOf(a[i + 1]));
			}
			ItemStack result = null;
			for (ShapedRecipe recipe : recipes) {
				if (recipe.matches(grid)) {
					result = new ItemStack(recipe.result);
					break;
				}
			}
			pluginManager.callEvent(new PrepareItemCraftEvent(new CraftingInventory(result)));
			answer = result == null ? "no result" : "result " + result;
			break;
		case "prime":
			// Every entity type primes here with radius 4 and no fire, unlike Bukkit, where the
			// radius depends on the source.
			ExplosionPrimeEvent prime = new ExplosionPrimeEvent(new Entity(EntityType.valueOf(a[1]), new Location(0, 0, 0), world), 4, false);
			pluginManager.callEvent(prime);
			answer = "explosion radius " + prime.radius + " fire " + prime.fire;
			break;
		case "stop":
			for (JavaPlugin plugin : plugins) {
				plugin.onDisable();
			}
			answer = recipes.size() + " recipes";
			break;
		default:
			throw new IllegalArgumentException("no such command");
		}
		for (Entity entity : world.entities) {
			if (!before.contains(entity)) {
				System.out.println("spawned " + entity);
			}
		}
		for (Entity entity : before) {
			if (!world.entities.contains(entity)) {
				System.out.println("removed " + entity);
			}
		}
		if (answer != null) {
			System.out.println(answer);
		}
		return answer;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }));
		}
		System.out.println(server.recipes.size() + " recipes");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				System.out.println("Cannot read \"" + line + "\": " + e);
			}
		}
		server.handle("stop");
	}
}
