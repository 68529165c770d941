/*
 * Applies up to three configured death effects in a nested order: a lightning effect, a custom
 * death message and kept inventory. Each later effect is reached only when every earlier one is
 * enabled.
 */
package me.sexy.simpleplugin.events;

import me.sexy.simpleplugin.SimplePlugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener{
	
	private SimplePlugin plugin;
	
	public PlayerDeath(SimplePlugin pl) {
		plugin = pl;
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		
		Player player = e.getEntity();
		
		// The three switches are read as strings, and any value containing "true" counts as
		// enabled.
		String lightning = plugin.getConfig().getString("PlayerDeath Lightning");

		String deathmessage = plugin.getConfig().getString("PlayerDeath Message Enable");
		
		String inventory = plugin.getConfig().getString("PlayerDeath Inventory Keep");
		
		
		if(lightning.contains("true")) {
			
			// strikeLightningEffect only shows the strike and does no damage.
			player.getWorld().strikeLightningEffect(player.getLocation());

			if(deathmessage.contains("true")) {
				
				// Color codes written with '&', such as "&cYou died", are converted so that text
				// shows in red.
				String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PlayerDeath Message"));
				
				e.setDeathMessage(message);
				
				// Kept inventory is reached only when both lightning and the death message are
				// enabled.
				if(inventory.contains("true")) {
				
					e.setKeepInventory(true);
					
				}else {
					return;
				}
			}else {
				return;
			}
		}else {
			return;
	}
}
}
