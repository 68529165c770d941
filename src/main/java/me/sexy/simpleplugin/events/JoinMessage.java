/*
 * On every player join, sets the join message to the Join Message config value, read afresh from
 * the plug-in each time.
 */
package me.sexy.simpleplugin.events;

import me.sexy.simpleplugin.SimplePlugin;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessage implements Listener{
	
	/**
	 * Kept only to reach the config.
	 */
	private SimplePlugin plugin;
	
	public JoinMessage(SimplePlugin pl) {
		plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		// Turns '&' codes into colours, as for the death message.
		String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Join Message"));
		
		e.setJoinMessage(message);
	}
}
