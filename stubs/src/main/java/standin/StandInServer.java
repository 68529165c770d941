// Stand-in for a Minecraft 1.12.2 server running the Bukkit API: loads the plug-ins in plugins/, then takes console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	private final File pluginFolder;
	private final Logger logger = Logger.getLogger("Minecraft");
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final List<Recipe> recipes = new ArrayList<>();
	final World world = new StandInWorld(this, "world");
	/** Every line printed, in order. */
	public final List<String> printed = new ArrayList<>();
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out("[console] " + ChatColor.stripColor(message));
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandInServer(File pluginFolder) {
		this.pluginFolder = pluginFolder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		StandInServer server = new StandInServer(new File("plugins"));
		File[] jars = server.pluginFolder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.console(line.trim());
		}
		server.stop();
	}

	/** Loads a plug-in jar or classes folder as a server does: plugin.yml, its main class, data folder, onEnable. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File file) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			String name = (String) description.get("name");
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			Object commands = description.get("commands");
			plugin.init(this, name, new File(pluginFolder, name), loader, commands == null ? Collections.emptyMap() : (Map<String, Map<String, Object>>) commands);
			logger.info("Enabling " + name + " v" + description.get("version"));
			// Enabled straight after construction here, whereas Bukkit first calls onLoad on every
			// plug-in and orders enabling by depend and softdepend.
			plugin.onEnable();
			plugins.add(plugin);
			return plugin;
		} catch (Exception e) {
			logger.severe("Could not load " + file + ": " + e);
			return null;
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			logger.info("Disabling " + plugin.getName());
			// Plug-ins are disabled in load order here, whereas Bukkit disables them in reverse
			// order and unregisters their listeners.
			plugin.onDisable();
		}
	}

	/** One line typed at the console. */
	public void console(String line) {
		String[] words = line.split(" ");
		try {
			if (words[0].endsWith(":")) {
				StandInPlayer player = online(words[0].substring(0, words[0].length() - 1));
				if (player != null) {
					player.chat(line.substring(words[0].length()).trim());
				}
			} else if (words[0].equals("join") && words.length == 2) {
				join(words[1]);
			} else if (words[0].equals("recipes") && words.length == 1) {
				for (Recipe recipe : recipes) {
					out(recipe.toString());
				}
			} else if (Arrays.asList("op", "deop", "status").contains(words[0]) && words.length == 2) {
				StandInPlayer player = online(words[1]);
				if (player != null && words[0].equals("status")) {
					player.status();
				} else if (player != null) {
					player.op = words[0].equals("op");
					console.sendMessage("Made " + player.getName() + (player.op ? " a server operator" : " no longer a server operator"));
				}
			} else if (Arrays.asList("damage", "click").contains(words[0]) && words.length == 3) {
				StandInPlayer player = online(words[1]);
				if (player != null && words[0].equals("damage")) {
					player.damage(Double.parseDouble(words[2]));
				} else if (player != null) {
					player.click(Integer.parseInt(words[2]));
				}
			} else if (!line.isEmpty()) {
				dispatchCommand(console, line);
			}
		} catch (NumberFormatException e) {
			console.sendMessage("Not a number: " + e.getMessage());
		}
	}

	private StandInPlayer online(String name) {
		StandInPlayer player = getPlayer(name);
		if (player == null) {
			console.sendMessage("No player " + name + " is online");
		}
		return player;
	}

	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(this, name);
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = fire(new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game"));
		if (event.getJoinMessage() != null && !event.getJoinMessage().isEmpty()) {
			broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	/** Runs a command line without its slash; the sender gets the usage when the executor returns false. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String label = words[0].toLowerCase();
		// When several plug-ins declare the same name, the first loaded wins, whereas Bukkit also
		// registers each one under pluginname:command.
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				try {
					command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
				} catch (RuntimeException e) {
					sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
					logger.severe("Unhandled exception executing '" + commandLine + "' in " + plugin.getName() + ": " + e);
				}
				return true;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	void out(String line) {
		System.out.println(line);
		printed.add(line);
	}

	<T extends Event> T fire(T event) {
		callEvent(event);
		return event;
	}

	public StandInPlayer getPlayer(String name) {
		// Exact, case-ignoring match here, whereas Bukkit's getPlayer also accepts the unique
		// start of a name.
		return players.get(name.toLowerCase());
	}

	public Collection<StandInPlayer> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is accepted and the owner is dropped here, whereas Bukkit requires a multiple
		// of 9 and keeps the owner as the holder.
		return new StandInInventory(size, title);
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Calls each @EventHandler method, of each registered listener, whose parameter the event is. */
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Priority, ignoreCancelled and the plug-in are ignored here, and getMethods skips
				// private handlers, whereas Bukkit also calls private handlers and skips cancelled
				// events for ignoreCancelled ones.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						logger.severe("Could not pass event " + event.getClass().getSimpleName() + " to " + listener.getClass().getName() + ": " + e.getCause());
					}
				}
			}
		}
	}
}
