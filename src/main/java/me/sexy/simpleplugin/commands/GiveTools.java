/*
 * Handles the tools command for players. Each call first adds Helios' Bow to the shared name list
 * if it is absent. Then it either sends that list to the player, or gives an unbreakable Flame bow
 * and plays smoke and a sound at the player.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveTools implements CommandExecutor {

	public static ArrayList<String> tools = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tools")) {
			// List of tools
			if(!tools.contains("Helios' Bow")) {
				tools.add("Helios' Bow");
			}
			// player
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(args.length == 0) {
					return false;
				}
				// list tools
				if(args[0].contains("list")) {
					player.sendMessage(tools.toString());
				}
				// Helios Bow
				else if(args[0].contains("Helios'") && args.length > 1 && args[1].contains("Bow")) {
					ItemStack item = new ItemStack(Material.BOW, 1);
					ItemMeta meta = item.getItemMeta();
					meta.addEnchant(Enchantment.ARROW_FIRE, 1, false);
					meta.setDisplayName("Helios' Bow");
					meta.setUnbreakable(true);
					item.setItemMeta(meta);
					player.getInventory().addItem(item);
					// play particles
					player.spawnParticle(Particle.SMOKE_LARGE, player.getLocation(), 100);
					// play sound
					player.playSound(player.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_AMBIENT, 100.0F, 1.0F);
				}
				// This is true even for unmatched arguments, so the server shows no usage text.
				return true;
			}
		}
		return false;
	}
}
