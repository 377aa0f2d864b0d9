/*
 * Clears or seeds the plugin's config.yml, loads the plugin into a fresh Server and replays script
 * lines through handle. The tests cover the default config copy, the launcher and nuke recipes,
 * /tntbow replies by permission node, a fired arrow swapped for primed TNT that costs ammo, and
 * the config keys for fire, lore and ammo.
 */
package me.GarvoLia.CraftableNukes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;

class MainTest {
	/**
	 * Matches the data folder that load builds from target/plugins and the name in plugin.yml.
	 */
	static final File CONFIG = new File("target/plugins/CraftableNukes/config.yml");
	static final String NUKE_GRID = "craft OBSIDIAN BLAZE_ROD OBSIDIAN BLAZE_POWDER TNT BLAZE_POWDER OBSIDIAN OBSIDIAN OBSIDIAN";

	/**
	 * Deleting the file makes saveDefaultConfig copy a fresh default; otherwise the given text is
	 * written. Lines run in order, so a player must join before perm, give or hold names them.
	 */
	Server start(String config, String... lines) throws Exception {
		CONFIG.delete();
		if (config != null) {
			CONFIG.getParentFile().mkdirs();
			Files.write(CONFIG.toPath(), config.getBytes());
		}
		Server server = new Server(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		for (String line : lines) {
			server.handle(line);
		}
		return server;
	}

	String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	void enableWritesTheConfigRegistersListenersAndAddsBothRecipes() throws Exception {
		Server server = start(null);
		assertEquals(read(new File("src/main/resources/config.yml")), read(CONFIG));
		assertEquals(3, server.pluginManager.listeners.size());
		// Recipes keep the order in which onEnable added them: the bow already named Tntbow, then
		// TNT, which is named only when crafted.
		assertEquals("[BOW x1 Tntbow null, TNT x1 null null]", Arrays.asList(server.recipes.get(0).result, server.recipes.get(1).result).toString());
	}

	@Test
	void craftingNamesOnlyTntANormalNukeAndAGridMatchingNothingHasNone() throws Exception {
		Server server = start(null);
		assertEquals("result TNT x1 §cNormal Nuke [Use With Extreme Caution!]", server.handle(NUKE_GRID));
		// Launcher grid row by row: obsidian, dragon egg, obsidian; obsidian, bow, obsidian; then
		// three obsidian.
		assertEquals("result BOW x1 Tntbow null", server.handle("craft OBSIDIAN DRAGON_EGG OBSIDIAN OBSIDIAN BOW OBSIDIAN OBSIDIAN OBSIDIAN OBSIDIAN"));
		assertEquals("no result", server.handle("craft BOW - - - - - - - -"));
	}

	@Test
	void primedTntGetsRadius25AndTheConfiguredFireOtherEntitiesKeepTheirs() throws Exception {
		Server server = start(null);
		assertEquals("explosion radius 25.0 fire true", server.handle("prime PRIMED_TNT"));
		assertEquals("explosion radius 4.0 fire false", server.handle("prime CREEPER"));
	}

	@Test
	void tntbowHelpAndInfoAnswerOnlyPlayersWithANode() throws Exception {
		// a is op, b holds nukelauncher.perm and c has no node; the last line is an unknown
		// subcommand from a.
		Server server = start(null, "join a 0 0 0", "join b 0 0 0", "join c 0 0 0", "perm a op", "perm b nukelauncher.perm",
				"cmd a /tntbow help", "cmd b /tntbow info", "cmd c /tntbow help", "cmd a /tntbow other");
		// Only the two help lines arrive; the unknown subcommand gets no reply.
		assertEquals("[§5[CraftableNukes]§bHelp Section, §d/tntbow info §odisplays information about this this feature]", server.players.get("a").messages.toString());
		assertEquals("§5[CraftableNukes]§bInfo Section", server.players.get("b").messages.get(0));
		assertEquals("[§cYou don´t have Permission - please contact an admin or owner if you have questions]", server.players.get("c").messages.toString());
	}

	@Test
	void theCraftedLauncherTakesOneTntAndFiresItInsteadOfTheArrow() throws Exception {
		Server server = start(null, "join a 5 6 7", "perm a op", "give a TNT 2");
		// Puts the recipe's own result stack in a's hand, not a crafted copy.
		server.players.get("a").getInventory().hand = server.recipes.get(0).result;
		assertEquals("a has 1 TNT", server.handle("shoot a 1 2 3"));
		// The arrow is gone; primed TNT stands at a's spot with the arrow's velocity, after the
		// earlier player entity.
		assertEquals("[PLAYER at 5.0,6.0,7.0 velocity 0.0,0.0,0.0, PRIMED_TNT at 5.0,6.0,7.0 velocity 1.0,2.0,3.0]", server.world.entities.toString());
	}

	@Test
	void withoutANodeAmmoOrInfinity10TheArrowFlies() throws Exception {
		// a has TNT but no node; b has the shoot node but no TNT; c has op and TNT but Infinity 1,
		// not 10.
		Server server = start(null, "join a 0 0 0", "give a TNT 1", "hold a BOW 10", "join b 0 0 0", "perm b nukelauncher.shoot", "hold b BOW 10",
				"join c 0 0 0", "perm c op", "give c TNT 1", "hold c BOW 1");
		assertEquals("a has 1 TNT", server.handle("shoot a 1 0 0"));
		assertEquals("b has 0 TNT", server.handle("shoot b 1 0 0"));
		assertEquals("c has 1 TNT", server.handle("shoot c 1 0 0"));
		assertEquals("[You do not have permission! - If you have questions ask an op!]", server.players.get("a").messages.toString());
		assertEquals("[§4You dont have enough ammo!]", server.players.get("b").messages.toString());
		assertEquals("[]", server.players.get("c").messages.toString());
		// Three players and three arrows remain, so no shot was swapped.
		assertEquals(6, server.world.entities.size());
	}

	@Test
	void anEditedConfigIsKeptAndReadForFireLoreAndAmmo() throws Exception {
		String edited = "Normal Nuke Fire: false\nNormal Nuke Lore: Careful\nIs Ammo Enabled: false\n";
		Server server = start(edited, "join a 0 0 0", "perm a nukelauncher.shoot", "give a TNT 1", "hold a BOW 10");
		// The plugin kept the seeded file as it was.
		assertEquals(edited, read(CONFIG));
		assertEquals("explosion radius 25.0 fire false", server.handle("prime PRIMED_TNT"));
		assertEquals("result TNT x1 §cNormal Nuke [Careful]", server.handle(NUKE_GRID));
		assertEquals("a has 1 TNT", server.handle("shoot a 1 0 0"));
		// Entity 1 follows the player, so the Infinity 10 bow fired TNT even though no ammo was
		// taken.
		assertEquals(EntityType.PRIMED_TNT, server.world.entities.get(1).type);
	}

	@Test
	void disableRemovesOnlyThisPluginsRecipes() throws Exception {
		Server server = start(null);
		server.addRecipe(new ShapedRecipe(null));
		// Only the added recipe is left, so onDisable took out both of the plugin's.
		assertEquals("1 recipes", server.handle("stop"));
	}
}
