/*
 * Drives the compiled plug-in end to end. Before each test, a fresh StandInServer is built over a
 * temporary plugins folder, the plug-in is loaded from target/classes, two players join, and the
 * console is sent an op command for the first one. Tests then type commands and chat as those
 * players or as the console. They check player state, the messages each player received and the
 * lines the server printed. restartWith writes a config.yml and repeats the setup, so the plug-in
 * reads that file on load.
 */
package me.sexy.simpleplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInPlayer;
import standin.StandInServer;

/** Loads target/classes as the stand-in server loads a plug-in, then acts as the console and two players. */
class SimplePluginTest {

	// The plug-in keeps its lists in static fields, so each test joins players of its own names.
	private static int run;

	/**
	 * JUnit gives each test its own empty directory, so a config.yml written by one test is not
	 * seen by the next.
	 */
	@TempDir
	File dir;
	private StandInServer server;
	private JavaPlugin plugin;
	private StandInPlayer alex, bob;

	@BeforeEach
	void start() {
		// The plug-in's data folder ends up under this plugins folder as plugins/SimplePlugin,
		// which is where restartWith and the first test look.
		server = new StandInServer(new File(dir, "plugins"));
		// Loads from the build output, so the main classes and plugin.yml must already be compiled
		// into target/classes.
		plugin = server.load(new File("target/classes"));
		assertNotNull(plugin);
		// Counts every setup in the JVM, including the second one inside restartWith, which gives
		// names such as alex3 and bob3 that no earlier test used.
		run++;
		alex = server.join("alex" + run);
		bob = server.join("bob" + run);
		// Only alex gets op; bob stays a plain player, which the refusal test relies on.
		server.console("op " + alex.getName());
	}

	/**
	 * Overwrites the config.yml left by the first setup, then sets up again, so server, plugin,
	 * alex and bob all point at new objects.
	 */
	private void restartWith(String config) throws IOException {
		Files.write(new File(dir, "plugins/SimplePlugin/config.yml").toPath(), config.getBytes());
		start();
	}

	/**
	 * Each line reaches the console as "name: text", for example "bob4: /feed". The tests send
	 * both commands and plain chat this way.
	 */
	private void as(StandInPlayer player, String... lines) {
		for (String line : lines) {
			server.console(player.getName() + ": " + line);
		}
	}

	/**
	 * Fails when the player has received nothing, because the index is then -1.
	 */
	private static String last(StandInPlayer player) {
		return ChatColor.stripColor(player.messages.get(player.messages.size() - 1));
	}

	/**
	 * Joins all messages with newlines before stripping colour codes, so one check can span two
	 * messages, as in emptyBroadcastAndUnknownItem.
	 */
	private static String heard(StandInPlayer player) {
		return ChatColor.stripColor(String.join("\n", player.messages));
	}

	/**
	 * Unlike heard, the printed lines keep any colour codes.
	 */
	private String printed() {
		return String.join("\n", server.printed);
	}

	@Test
	void enableWritesConfigDefaultsAndSetsEveryExecutor() throws IOException {
		// The file must already exist after setup, otherwise readAllBytes throws.
		String config = new String(Files.readAllBytes(new File(dir, "plugins/SimplePlugin/config.yml").toPath()));
		assertTrue(config.contains("Broadcast Perfix") && config.contains("PlayerDeath Inventory Keep: true"), config);
		try (InputStream in = new FileInputStream("target/classes/plugin.yml")) {
			// The commands section maps each command name to its settings. A command listed there
			// without an executor, or missing from the plug-in, fails this loop.
			Map<String, Object> commands = new Yaml().<Map<String, Map<String, Object>>>load(in).get("commands");
			for (String name : commands.keySet()) {
				assertNotNull(plugin.getCommand(name).getExecutor(), name);
			}
		}
	}

	@Test
	void fly() {
		as(alex, "/fly");
		assertTrue(alex.getAllowFlight());
		assertEquals("SimplePlugin> You can fly now", last(alex));
		as(alex, "/fly list");
		assertTrue(last(alex).contains(alex.getName()));
		// After /fly with bob's name, a bare /fly must turn alex's own flight off again, so the
		// command toggles.
		as(alex, "/fly " + bob.getName(), "/fly");
		assertTrue(bob.getAllowFlight());
		assertEquals("SimplePlugin> You can fly now", last(bob));
		assertFalse(alex.getAllowFlight());
	}

	@Test
	void info() {
		as(alex, "/info");
		// The expected text assumes a new player has health 20.0 and food 20, is in survival, and
		// stands at block 0, 64, 0 in "world".
		assertTrue(last(alex).contains("Name: " + alex.getName() + "\nHealth: 20.0\nFood: 20\nGame mode: SURVIVAL\nWorld: world 0, 64, 0"), last(alex));
	}

	@Test
	void healAndFeed() {
		// 5 damage leaves bob at 15 of 20, and his food is set to 3, so /heal and /feed must each
		// restore 20.
		server.console("damage " + bob.getName() + " 5");
		bob.setFoodLevel(3);
		as(bob, "/heal", "/feed");
		assertEquals(20, bob.getHealth());
		assertEquals(20, bob.getFoodLevel());
		assertEquals("SimplePlugin> You have been fed", last(bob));
	}

	@Test
	void nick() {
		as(bob, "/nick Bobby &c");
		// "&c" becomes the red code before the name, and a white code follows it.
		assertEquals("\u00A7cBobby\u00A7f", bob.getDisplayName());
		assertEquals(bob.getDisplayName(), bob.getPlayerListName());
		as(bob, "/nick colors");
		assertTrue(last(bob).contains("Red: &c"));
	}

	@Test
	void godModeTakesNoDamage() {
		as(alex, "/god");
		// 30 damage is more than the 20 health, so only a cancelled damage event keeps alex alive
		// and keeps a death line off the console.
		server.console("damage " + alex.getName() + " 30");
		assertEquals(20, alex.getHealth());
		assertFalse(printed().contains("died"));
	}

	@Test
	void vanish() {
		as(alex, "/vanish");
		assertFalse(bob.canSee(alex));
		// Vanish also allows flight, and a second /vanish must make alex visible to bob again.
		assertTrue(alex.getAllowFlight());
		as(alex, "/vanish");
		assertTrue(bob.canSee(alex));
	}

	@Test
	void teleportAndTeleportHere() {
		// Moving alex first makes the two positions differ, so each check can tell which player
		// moved.
		alex.teleport(new Location(alex.getWorld(), 100, 70, -5));
		as(alex, "/tphere " + bob.getName());
		assertSame(alex.getLocation(), bob.getLocation());
		assertEquals("SimplePlugin> " + alex.getName() + " teleported you to them", last(bob));
		bob.teleport(new Location(bob.getWorld(), 7, 64, 7));
		as(alex, "/tp " + bob.getName());
		assertSame(bob.getLocation(), alex.getLocation());
		assertEquals("SimplePlugin> Teleported to " + bob.getName(), last(alex));
	}

	@Test
	void tag() {
		as(bob, "/tag " + alex.getName());
		assertEquals("SimplePlugin> " + bob.getName() + " tagged you", last(alex));
		assertEquals("SimplePlugin> You tagged " + alex.getName(), last(bob));
	}

	@Test
	void clearChat() {
		as(alex, "/cc");
		// Bob must get exactly the 100 blank lines, with the broadcast notice arriving after them.
		assertEquals(100, Collections.frequency(bob.messages, " "));
		assertEquals("SimplePlugin> The chat has been cleared", last(bob));
	}

	@Test
	void glow() {
		as(alex, "/glow", "/glow " + bob.getName());
		assertTrue(alex.isGlowing() && bob.isGlowing());
		// Repeating /glow on bob turns his glow off, so glow toggles per target.
		as(alex, "/glow " + bob.getName());
		assertFalse(bob.isGlowing());
	}

	@Test
	void speed() {
		// /speed 5 sets walk speed to 5 / 10 = 0.5.
		as(bob, "/speed 5");
		assertEquals(0.5f, bob.getWalkSpeed());
		bob.setAllowFlight(true);
		bob.setFlying(true);
		// While bob is flying, only the fly speed changes, so walk speed stays at 0.5.
		as(bob, "/speed 3");
		assertEquals(0.3f, bob.getFlySpeed());
		assertEquals(0.5f, bob.getWalkSpeed());
		// A missing number and a non-numeric one must each print the usage line once.
		as(bob, "/speed", "/speed fast");
		assertEquals(2, Collections.frequency(bob.messages, "/speed <1-10>"));
	}

	@Test
	void give() {
		// Lower-case names must resolve to DIAMOND and STONE. The first item fills slot 0 and the
		// second fills slot 1 with 10.
		as(bob, "/give diamond", "/give stone 10");
		assertEquals(Material.DIAMOND, bob.getInventory().getItem(0).getType());
		assertEquals(10, bob.getInventory().getItem(1).getAmount());
	}

	@Test
	void gamemodeByNameAndNumber() {
		as(alex, "/gm creative");
		assertEquals(GameMode.CREATIVE, alex.getGameMode());
		// A number also works, and 2 selects adventure.
		as(alex, "/gm 2");
		assertEquals(GameMode.ADVENTURE, alex.getGameMode());
	}

	@Test
	void freezeAndUnfreeze() {
		as(alex, "/freeze " + bob.getName());
		assertEquals(0f, bob.getWalkSpeed());
		assertEquals(0f, bob.getFlySpeed());
		// A second freeze unfreezes, and the expected values are 0.2 walk and 0.1 fly.
		as(alex, "/freeze " + bob.getName());
		assertEquals(0.2f, bob.getWalkSpeed());
		assertEquals(0.1f, bob.getFlySpeed());
	}

	@Test
	void workbench() {
		as(alex, "/workbench");
		assertEquals("Crafting", alex.getOpenInventory().getTopInventory().getTitle());
	}

	@Test
	void broadcastWithPrefixAndColours() {
		server.console("broadcast &chello all");
		// The raw text is compared: blue bold "Broadcast> ", then white, then the translated &c,
		// with a trailing space after the words.
		assertEquals("\u00A79\u00A7lBroadcast> \u00A7f\u00A7chello all ", bob.messages.get(bob.messages.size() - 1));
	}

	@Test
	void inventorySee() {
		as(bob, "/give apple");
		as(alex, "/invsee " + bob.getName());
		// Alex's open view must show bob's own inventory object, not a copy.
		assertSame(bob.getInventory(), alex.getOpenInventory().getTopInventory());
	}

	@Test
	void menuClicks() {
		as(alex, "/spmenu");
		Inventory menu = alex.getOpenInventory().getTopInventory();
		assertEquals("SimplePlugin Menu", ChatColor.stripColor(menu.getTitle()));
		// "click NAME SLOT" clicks a slot of the open menu. Here slot 1 clears chat, 3 toggles
		// walk speed between 0.5 and 0.2, 5 heals, 9 toggles a jump effect and 7 opens a crafting
		// view.
		server.console("click " + alex.getName() + " 1");
		assertEquals(100, Collections.frequency(alex.messages, " "));
		server.console("click " + alex.getName() + " 3");
		assertEquals(0.5f, alex.getWalkSpeed());
		as(alex, "/spmenu");
		// While the speed is on, the reopened menu must mark slot 3 with LURE.
		assertTrue(alex.getOpenInventory().getTopInventory().getItem(3).getItemMeta().getEnchants().containsKey(Enchantment.LURE));
		server.console("click " + alex.getName() + " 3");
		assertEquals(0.2f, alex.getWalkSpeed());
		server.console("damage " + alex.getName() + " 4");
		server.console("click " + alex.getName() + " 5");
		assertEquals(20, alex.getHealth());
		server.console("click " + alex.getName() + " 9");
		assertEquals(PotionEffectType.JUMP, alex.getActivePotionEffects().iterator().next().getType());
		server.console("click " + alex.getName() + " 9");
		assertTrue(alex.getActivePotionEffects().isEmpty());
		// After two jump clicks, slot 9 of the open top inventory must still hold an item.
		assertNotNull(alex.getOpenInventory().getTopInventory().getItem(9));
		server.console("click " + alex.getName() + " 7");
		assertEquals("Crafting", alex.getOpenInventory().getTopInventory().getTitle());
	}

	@Test
	void commandSpy() {
		as(alex, "/cmdspy");
		as(bob, "/feed");
		// With spying on, alex must hear about the command bob ran.
		assertTrue(heard(alex).contains(bob.getName() + " Used the Command: /feed"));
	}

	@Test
	void tools() {
		as(alex, "/tools list", "/tools list");
		assertEquals("[Helios' Bow]", last(alex));
		// The tool name contains a space, so it has to be rebuilt from more than one argument.
		as(alex, "/tools Helios' Bow");
		ItemStack bow = alex.getInventory().getItem(0);
		assertEquals("Helios' Bow", bow.getItemMeta().getDisplayName());
		assertTrue(bow.getItemMeta().isUnbreakable());
		as(alex, "/tools");
		assertEquals("/tools <list|tool name>", last(alex));
	}

	@Test
	void curseWordsAreCancelledCleanChatIsBroadcast() {
		// Bob's curse line must be refused with a warning and never reach alex. The clean line
		// must reach alex in the "<name> message" format.
		as(bob, "well damn it", "hello all");
		assertTrue(heard(bob).contains("You cant use this language here"));
		assertFalse(heard(alex).contains("damn"));
		assertEquals("<" + bob.getName() + "> hello all", last(alex));
	}

	@Test
	void joinBroadcastsConfiguredMessage() {
		// Bob's first message must be the configured join text with its colour code translated.
		assertEquals("\u00A7eWelcome to the server!", bob.messages.get(0));
	}

	@Test
	void deathStrikesLightningAndKeepsInventory() {
		as(bob, "/give apple");
		// 25 damage kills bob from 20 health. With default settings this must strike a lightning
		// effect at his spot, send alex the generic death line, keep the apple and leave him at 20
		// health.
		server.console("damage " + bob.getName() + " 25");
		assertTrue(printed().contains("lightning effect at world 0,64,0"));
		assertEquals("A player has died", last(alex));
		assertEquals(Material.APPLE, bob.getInventory().getItem(0).getType());
		assertEquals(20, bob.getHealth());
	}

	@Test
	void superBowRecipeIsOnTheServer() {
		server.console("recipes");
		// The expected line holds the shape rows, ingredient keys, result, name, enchantment and
		// unbreakable flag, so any change to the recipe changes this string.
		assertTrue(printed().contains("[!@!, @!@, !@!] {!=STRING, @=STICK} -> BOW x1 \"Super Bow\" {ARROW_DAMAGE=50} [] unbreakable"));
	}

	@Test
	void playersWithoutOpAreRefused() {
		String[] commands = { "/fly", "/god", "/vanish", "/tp x", "/tphere x", "/cc", "/gm 1", "/freeze x", "/workbench", "/broadcast hi", "/invsee x", "/cmdspy" };
		as(bob, commands);
		// Twelve commands must give twelve refusals, so each command has to check the permission
		// before it reads its arguments.
		assertEquals(commands.length, Collections.frequency(bob.messages, ChatColor.RED + "You do not have permissions for this command"));
		assertFalse(bob.getAllowFlight());
	}

	@Test
	void missingAndUnknownPlayerNames() {
		as(alex, "/tp", "/tag", "/freeze");
		// A limit of -1 keeps trailing empty pieces, so the piece count minus one counts every
		// occurrence; three matches give four pieces.
		assertEquals(3, heard(alex).split("Please specify a player", -1).length - 1);
		as(alex, "/tp zed", "/tphere zed", "/tag zed", "/fly zed", "/god zed", "/vanish zed", "/glow zed", "/invsee zed", "/freeze zed");
		assertEquals(9, heard(alex).split("Couldnt find", -1).length - 1);
	}

	@Test
	void consoleActsOnNamedPlayersAndIsNoPlayerElsewhere() {
		server.console("fly " + bob.getName());
		server.console("god " + bob.getName());
		server.console("freeze " + bob.getName());
		assertTrue(bob.getAllowFlight());
		assertEquals(0f, bob.getWalkSpeed());
		server.console("damage " + bob.getName() + " 5");
		// God mode, set from the console, cancels the 5 damage, so health stays 20.
		assertEquals(20, bob.getHealth());
		for (String command : new String[] { "info", "heal", "feed", "nick x", "vanish", "tp x", "glow", "speed 2", "give apple", "gm 1", "workbench", "invsee x", "spmenu" }) {
			server.console(command);
		}
		// Each of the 13 player-only commands must print this refusal once.
		assertEquals(13, printed().split("\\[console\\] Must be a player", -1).length - 1);
	}

	@Test
	void emptyBroadcastAndUnknownItem() {
		as(alex, "/broadcast", "/give unobtainium");
		server.console("broadcast");
		// Both messages must match the plug-in's wording letter for letter.
		assertTrue(heard(alex).contains("Please provide a vaild message\nunobtainium Is not vaild"));
		assertTrue(printed().contains("[console] Please provide a vaild message"));
	}

	@Test
	void glowIsRefusedOnMinecraft18() throws IOException {
		// Only the version key is written into the config.
		restartWith("Server Minecraft Version: '1.8'\n");
		as(alex, "/glow");
		assertFalse(alex.isGlowing());
		assertEquals("SimplePlugin> Can not use this command for 1.8 and lower minecraft versions", last(alex));
	}

	@Test
	void deathFlagsTurnedOff() throws IOException {
		// With all three death options off, the console shows no lightning, alex gets the plain
		// "name died" line, and slot 0 ends up empty.
		restartWith("PlayerDeath Lightning: false\nPlayerDeath Message Enable: false\nPlayerDeath Inventory Keep: false\n");
		as(bob, "/give apple");
		server.console("damage " + bob.getName() + " 25");
		assertFalse(printed().contains("lightning"));
		assertEquals(bob.getName() + " died", last(alex));
		assertEquals(null, bob.getInventory().getItem(0));
	}
}
