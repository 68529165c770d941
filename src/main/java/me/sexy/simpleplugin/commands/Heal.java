/*
 * Restores a player's health when they run the heal command; console senders get an error.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("heal")) {
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(sender instanceof Player) {
				
				Player player = (Player) sender;
				player.sendMessage(perfix + ChatColor.GREEN + "You have been healed");
				// 20 health points is the default maximum of ten hearts. The value is set directly
				// rather than added, and the message goes out before it.
				player.setHealth(20);
				
			}else {
				sender.sendMessage(ChatColor.RED + "Must be a player");
			}
			return true;
		}
		return false;
	}

}
