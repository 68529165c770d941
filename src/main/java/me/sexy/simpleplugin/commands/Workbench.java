/*
 * Opens a crafting table view for a player holding the workbench.open permission; console senders
 * get an error.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Workbench implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("workbench")) {
			
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("workbench.open")) {
					
					// The true argument forces the view open even though no crafting table block
					// stands at the player's location.
					player.openWorkbench(player.getLocation(), true);
					player.sendMessage(perfix + ChatColor.GREEN + "Opening workbench...");
					
				}else {
					player.sendMessage(ChatColor.RED + "You do not have permissions for this command");
				}
			}else {
				sender.sendMessage(ChatColor.RED + "Must be a player");
			}
			return true;
		}
		return false;
	}

}
