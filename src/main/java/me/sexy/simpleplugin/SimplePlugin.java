/*
 * Serves as the plugin's entry point: when the server enables it, it binds each command name to an
 * executor object, registers the event listeners, prepares the configuration file and adds a
 * crafting recipe. Some executors and listeners receive this plugin instance through their
 * constructors, as Broadcast does so it can read its prefix from the config. Everything here runs
 * inside the one enable call, so the config is settled before any command can be dispatched.
 */
package me.sexy.simpleplugin;

import me.sexy.simpleplugin.commands.Broadcast;
import me.sexy.simpleplugin.commands.ChangeNick;
import me.sexy.simpleplugin.commands.ClearChat;
import me.sexy.simpleplugin.commands.CommandSpy;
import me.sexy.simpleplugin.commands.Feed;
import me.sexy.simpleplugin.commands.Flight;
import me.sexy.simpleplugin.commands.Freeze;
import me.sexy.simpleplugin.commands.Gamemode;
import me.sexy.simpleplugin.commands.GiveItem;
import me.sexy.simpleplugin.commands.GiveTools;
import me.sexy.simpleplugin.commands.Glow;
import me.sexy.simpleplugin.commands.God;
import me.sexy.simpleplugin.commands.Heal;
import me.sexy.simpleplugin.commands.InventorySee;
import me.sexy.simpleplugin.commands.MyInfo;
import me.sexy.simpleplugin.commands.SimpleMenu;
import me.sexy.simpleplugin.commands.Speed;
import me.sexy.simpleplugin.commands.TagPlayers;
import me.sexy.simpleplugin.commands.Teleport;
import me.sexy.simpleplugin.commands.Vanish;
import me.sexy.simpleplugin.commands.Workbench;
import me.sexy.simpleplugin.events.GodEvent;
import me.sexy.simpleplugin.events.JoinMessage;
import me.sexy.simpleplugin.events.LanguageFilter;
import me.sexy.simpleplugin.events.MenuClick;
import me.sexy.simpleplugin.events.PlayerDeath;
import me.sexy.simpleplugin.events.Recipes;
import me.sexy.simpleplugin.events.SpyEvent;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SimplePlugin extends JavaPlugin {
	
	public void onEnable(){
		getServer().getLogger().info("SimplePlugin is Connected");
		
		// Each name here must be declared in the plugin's descriptor, because getCommand returns
		// null for an unknown name and the chained setExecutor would then throw, stopping the rest
		// of enabling.
		getCommand("fly").setExecutor(new Flight());
		getCommand("info").setExecutor(new MyInfo());
		getCommand("heal").setExecutor(new Heal());
		getCommand("feed").setExecutor(new Feed());
		getCommand("nick").setExecutor(new ChangeNick());
		getCommand("god").setExecutor(new God());
		getCommand("vanish").setExecutor(new Vanish());
		getCommand("tp").setExecutor(new Teleport());
		getCommand("tag").setExecutor(new TagPlayers());
		getCommand("cc").setExecutor(new ClearChat());
		getCommand("glow").setExecutor(new Glow(this));
		getCommand("speed").setExecutor(new Speed());
		getCommand("give").setExecutor(new GiveItem());
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("freeze").setExecutor(new Freeze());
		getCommand("workbench").setExecutor(new Workbench());
		getCommand("broadcast").setExecutor(new Broadcast(this));
		// tphere gets its own Teleport instance, separate from the one bound to tp above, so
		// anything that class keeps in instance fields is not shared between the two commands.
		getCommand("tphere").setExecutor(new Teleport());
		getCommand("invsee").setExecutor(new InventorySee());
		getCommand("spmenu").setExecutor(new SimpleMenu());
		getCommand("cmdspy").setExecutor(new CommandSpy());
		getCommand("tools").setExecutor(new GiveTools());
		
		// Listeners are registered after the commands; the Recipes object is created only for the
		// single recpieSuperBow call and is not kept.
		registerEvents();
		registerConfig();
		new Recipes(this).recpieSuperBow();
		
	}

	
	public void onDisable(){
		getServer().getLogger().info("Disconnected SimplePlugin");
	}
	
	
	public void registerEvents(){
		PluginManager pm = getServer().getPluginManager();
		
		pm.registerEvents(new LanguageFilter(this), this);
		pm.registerEvents(new JoinMessage(this), this);
		pm.registerEvents(new GodEvent(), this);
		pm.registerEvents(new PlayerDeath(this), this);
		pm.registerEvents(new MenuClick(), this);
		pm.registerEvents(new SpyEvent(), this);
	}
	
	public void registerConfig(){
		// With copyDefaults set, default values bundled with the plugin fill in keys the live
		// config lacks, saveConfig writes the merged result to disk, and reloadConfig reads it
		// back so later getConfig calls see the saved file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
}
