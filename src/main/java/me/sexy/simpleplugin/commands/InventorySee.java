/*
 * Opens another online player's inventory for a sender holding the invsee.allowed permission. A
 * missing argument, an unknown player and a console sender each get a reply.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InventorySee implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("invsee")) {
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("invsee.allowed")) {
					if(args.length == 0) {
						player.sendMessage(perfix + ChatColor.RED + "Please specify player");
					}else {
						// getPlayer finds online players only, so an offline name yields null.
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if(target == null) {
							player.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
						}else {
							
							// The target's live inventory is opened, so items moved in this view
							// change the target's inventory directly.
							player.openInventory(target.getInventory());
							player.sendMessage(perfix + ChatColor.GREEN + "Opening " + ChatColor.YELLOW + target.getName() + "'s inventory");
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
