// Stand-in for the Bukkit 1.12.2 API: only the members SimplePlugin and the stand-in server use.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit, where this event extends EntityDeathEvent with drops and experience, it holds
 * only player, message and keep-inventory flag.
 */
public class PlayerDeathEvent extends Event {

	private final Player player;
	private String deathMessage;
	private boolean keepInventory;

	public PlayerDeathEvent(Player player, String deathMessage) {
		this.player = player;
		this.deathMessage = deathMessage;
	}

	public Player getEntity() {
		return player;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}

	public boolean getKeepInventory() {
		return keepInventory;
	}

	public void setKeepInventory(boolean keepInventory) {
		this.keepInventory = keepInventory;
	}
}
