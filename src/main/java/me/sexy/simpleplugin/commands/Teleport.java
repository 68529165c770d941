/*
 * Serves both tp and tphere from one executor. The sender must be a player with teleport.allowed,
 * and the first argument must name an online player. Then tp moves the sender to that player and
 * tphere brings that player to the sender, and both players get a message. Each failed check sends
 * a red message to the sender only.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("tp") || cmd.getName().equalsIgnoreCase("tphere")) {
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("teleport.allowed")) {
					if(args.length == 0) {
						player.sendMessage(perfix + ChatColor.RED + "Please specify a player");
					}else {
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if(target == null) {
							player.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
						}else if(cmd.getName().equalsIgnoreCase("tp")) {
							player.teleport(target);
							player.sendMessage(perfix + ChatColor.GREEN + "Teleported to " + target.getName());
							target.sendMessage(perfix + ChatColor.YELLOW + player.getName() + " teleported to you");
						}else {
							target.teleport(player);
							player.sendMessage(perfix + ChatColor.GREEN + "Teleported " + target.getName() + " to you");
							target.sendMessage(perfix + ChatColor.YELLOW + player.getName() + " teleported you to them");
						}
					}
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
