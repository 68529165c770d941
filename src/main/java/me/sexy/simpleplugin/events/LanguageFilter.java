/*
 * Cancels any chat message containing a word from the configured "Curse Words" list and warns the
 * sender privately in red.
 */
package me.sexy.simpleplugin.events;

import java.util.List;

import me.sexy.simpleplugin.SimplePlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class LanguageFilter implements Listener{
	
	private SimplePlugin plugin;
	
	public LanguageFilter(SimplePlugin pl) {
		plugin = pl;
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		
		Player player = e.getPlayer();

		String message = e.getMessage();
		
		// The list is read from the config on every chat message, so edits to the loaded config
		// apply without re-registering the listener.
		List<String> curseWords = plugin.getConfig().getStringList("Curse Words");
		
		for(String curse : curseWords) {
			
			// This is a case-sensitive substring match, so a listed word also matches inside a
			// longer word, and the loop does not stop, so each matching entry sends another
			// warning.
			if(message.contains(curse)) {
				e.setCancelled(true);

				player.sendMessage(ChatColor.RED + "You cant use this language here");
			}
		}
	}
}
