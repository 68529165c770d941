/*
 * Toggles a god-mode flag by keeping player names in a static list shared by all calls, and can
 * list the names held. Players need the godmode.allowed permission and may toggle themselves or
 * another online player. The console skips the permission check and must name a target. It also
 * switches that target's flight permission along with the list entry. No code here changes damage
 * itself; it only maintains the list.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {
	
	/**
	 * Membership decides the next toggle direction. Names are added only when absent, so each
	 * appears once.
	 */
	public static ArrayList<String> god = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("god")) {
			
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("godmode.allowed")) {
					if(args.length == 0) {
						if(god.contains(player.getName())) {
							god.remove(player.getName());
							player.sendMessage(perfix + ChatColor.RED +"Youre no longer in god mode");
						}else {
							god.add(player.getName());
							player.sendMessage(perfix + ChatColor.GREEN +"Youre in god mode");
						}
					}else {
						// The exact lower-case word "list" shows the names; anything else is
						// looked up as an online player.
						if(args[0].equals("list")) {
							player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Players in god mode: \n");
							player.sendMessage(god.toString());
							
						}else {
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target == null) {
								player.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
							}else {
								if(god.contains(target.getName())) {
									god.remove(target.getName());
									target.sendMessage(perfix + ChatColor.RED + "Youre no longer in god mode");
									player.sendMessage(perfix + ChatColor.RED + "Disabled god mode for: " + target.getName());
								}else {
									god.add(target.getName());
									target.sendMessage(perfix + ChatColor.GREEN + "Youre in god mode");
									player.sendMessage(perfix + ChatColor.RED + "Enabled god mode for: " + target.getName());
								}
							}
						}
					}
				}else {
					player.sendMessage(ChatColor.RED + "You do not have permissions for this command");
				}
			}else {
				// Non-player senders such as the console have no self to toggle, so an argument is
				// required here.
				if(args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Please specify a player");
				}else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null) {
						sender.sendMessage(ChatColor.RED + "Couldnt find the player");
					}else {
						if(god.contains(target.getName())) {
							sender.sendMessage(ChatColor.RED + "Disabled god mode for " + target.getName());
							target.sendMessage(ChatColor.RED + "Youre no longer in god mode");
							// Only this console path changes flight; the player path above touches
							// the list alone.
							target.setAllowFlight(false);
							god.remove(target.getName());
						}else {
							sender.sendMessage(ChatColor.GREEN + "Enabled god mode for " + target.getName());
							target.sendMessage(ChatColor.GREEN + "Youre in god mode now");
							target.setAllowFlight(true);
							god.add(target.getName());
						}
					}
				}
			}
			return true;
		}
		return false;
	}

}
