/*
 * Loads the plugin named in plugin.yml on the test class path into a fresh Server for each test
 * and drives it with console lines through handle. The tests check the enable log, the listener
 * count, the crafted nuke's name, the effects a join puts on nearby players, primed TNT explosions
 * and which recipes disabling removes.
 */
package me.GarvoLia.CraftableNukes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;

class CoreTest {
	Server start() throws Exception {
		Server server = new Server(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		return server;
	}

	@Test
	void enableLogsRegistersListenersAndAddsTheNukeRecipe() throws Exception {
		List<String> log = new ArrayList<>();
		// Each log message is added to the list, and add returns true, so records still print.
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		Server server = start();
		assertEquals(Arrays.asList("[CraftAbleNuke]: has been enabled!"), log);
		assertEquals(3, server.pluginManager.listeners.size());
		assertEquals(1, server.recipes.size());
		// The nine cells run row by row: obsidian, blaze rod, obsidian; powder, TNT, powder; then
		// three obsidian.
		assertEquals("result TNT x1 Nuke [Use With Extreme Caution!]", server.handle("craft OBSIDIAN BLAZE_ROD OBSIDIAN BLAZE_POWDER TNT BLAZE_POWDER OBSIDIAN OBSIDIAN OBSIDIAN"));
	}

	@Test
	void craftingNamesOnlyTntAndDisableRemovesOnlyTheNukeRecipe() throws Exception {
		Server server = start();
		ShapedRecipe other = new ShapedRecipe(new ItemStack(Material.BOW, 2));
		other.shape("A  ", "   ", "   ");
		other.setIngredient('A', Material.OBSIDIAN);
		server.addRecipe(other);
		// This bow recipe wants obsidian top-left and eight empty cells; its null name and lore
		// show the craft listener left it alone.
		assertEquals("result BOW x2 null null", server.handle("craft OBSIDIAN - - - - - - - -"));
		assertEquals("no result", server.handle("craft TNT - - - - - - - -"));
		// One recipe is left after onDisable: the nuke's was removed and the bow's stayed.
		assertEquals("1 recipes", server.handle("stop"));
	}

	@Test
	void aJoiningPlayerIsToldTheNukesAreActive() throws Exception {
		Server server = start();
		server.handle("join a 0 0 0");
		assertEquals(Arrays.asList("§c[§4CraftableNuke§c]§f has been activated!"), server.players.get("a").messages);
	}

	@Test
	void aJoinIrradiatesOnlyOtherPlayersWithin40Blocks() throws Exception {
		Server server = start();
		server.handle("join a 0 0 0");
		// b is 40 off on each axis, inside the inclusive bound, so a is hit but the joiner is not;
		// c is 41 from a and 81 from b, so nobody is hit.
		server.handle("join b 40 -40 40");
		server.handle("join c -41 0 0");
		assertEquals("[CONFUSION 60/5, POISON 10/3, HUNGER 45/5, SLOW 50/3, WEAKNESS 60/4, WITHER 25/3]", server.players.get("a").effects.toString());
		assertEquals(0, server.players.get("b").effects.size() + server.players.get("c").effects.size());
	}

	@Test
	void primedTntGetsRadius55AndFireOtherEntitiesKeepTheirs() throws Exception {
		Server server = start();
		assertEquals("explosion radius 55.0 fire true", server.handle("prime PRIMED_TNT"));
		assertEquals("explosion radius 4.0 fire false", server.handle("prime CREEPER"));
	}
}
