package me.sexy.simpleplugin.events;

import me.sexy.simpleplugin.commands.God;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class GodEvent implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		
		// Players in god mode take no damage of any kind.
		if(e.getEntity() instanceof Player && God.god.contains(((Player) e.getEntity()).getName())) {
			e.setCancelled(true);
		}
	}
}
