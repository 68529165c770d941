/*
 * Handles the cc command. A sender with clearchat.allowed makes every online player receive 100
 * blank lines, and then a green notice is broadcast. Any other sender gets a red refusal.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("cc")) {
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(sender.hasPermission("clearchat.allowed")) {
				// 100 blank lines push earlier messages out of the visible chat.
				for(Player online : Bukkit.getOnlinePlayers()) {
					for (int i = 1; i <= 100; i++) {
						online.sendMessage(" ");
					}
				}
				Bukkit.broadcastMessage(perfix + ChatColor.GREEN + "The chat has been cleared");
			}else {
				sender.sendMessage(ChatColor.RED + "You do not have permissions for this command");
			}
			// True on both branches, so the usage text from plugin.yml is not shown for cc.
			return true;
		}
		return false;
	}

}
