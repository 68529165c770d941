/*
 * Handles the tag command. When the first argument names an online player, that player is told who
 * tagged them and the sender gets a confirmation; otherwise the sender gets a red error.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TagPlayers implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("tag")) {
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(args.length == 0) {
				sender.sendMessage(perfix + ChatColor.RED + "Please specify a player");
			}else {
				// Only args[0] is read, and there is no permission or player check, so the console
				// can tag as well.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null) {
					sender.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
				}else {
					target.sendMessage(perfix + ChatColor.YELLOW + sender.getName() + ChatColor.GREEN + " tagged you");
					sender.sendMessage(perfix + ChatColor.GREEN + "You tagged " + ChatColor.YELLOW + target.getName());
				}
			}
			return true;
		}
		return false;
	}

}
