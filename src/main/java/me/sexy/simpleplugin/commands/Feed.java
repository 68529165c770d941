/*
 * Implements feed, which sets the sending player's food level to 20, a full hunger bar, with no
 * permission check; the console only gets an error.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("feed")){
			String perfix = "" + ChatColor.BLUE + ChatColor.BOLD + "SimplePlugin> ";
			
				if(sender instanceof Player){
					Player player = (Player) sender;
					
					player.setFoodLevel(20);
					player.sendMessage(perfix + ChatColor.GREEN + "You have been fed");
				}else{
					sender.sendMessage(ChatColor.RED + "Must be a player");
				}
			
			return true;
		}
		return false;
	}

}
