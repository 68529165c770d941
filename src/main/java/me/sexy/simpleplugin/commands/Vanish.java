/*
 * Hides or shows a player from everyone online, either the sender or a named target. It can also
 * list vanished names, which are kept in a static list shared by all calls. The command requires
 * the vanish.allowed permission, and console senders are refused. Each toggle changes visibility,
 * the list entry and flight permission together, and list membership decides whether the next call
 * hides or shows.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor{

	/**
	 * Holds names only. Membership is checked before each add, so a name appears once.
	 */
	public static ArrayList<String> vanish = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		if(cmd.getName().equalsIgnoreCase("vanish")) {
			
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("vanish.allowed")) {
					if(args.length == 0) {
						if(!vanish.contains(player.getName())) {
							// The loop covers only players online at this moment, including the
							// sender. Anyone joining afterwards is not hidden by this call.
							for(Player online : Bukkit.getOnlinePlayers()) {
								online.hidePlayer(player);
							}
							vanish.add(player.getName());
							player.sendMessage(perfix + ChatColor.GREEN +"You have been vanished");
							player.setAllowFlight(true);
						}else {
							for(Player online : Bukkit.getOnlinePlayers()) {
								online.showPlayer(player);
							}
							vanish.remove(player.getName());
							player.sendMessage(perfix + ChatColor.RED +"Youre no longer vanished");
							player.setAllowFlight(false);
						}
					}else {
						// Matched exactly and case-sensitively; any other argument is treated as a
						// player name.
						if(args[0].equals("list")) {
							player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Players in vanish mode: \n");
							player.sendMessage(vanish.toString());
							
						}else {
							// Only online players are found. Otherwise the result is null and the
							// else branch replies.
							Player target = Bukkit.getServer().getPlayer(args[0]);
							
							if(target != null) {
								if(!vanish.contains(target.getName())) {
									for(Player online : Bukkit.getOnlinePlayers()) {
										online.hidePlayer(target);
									}
									vanish.add(target.getName());
									target.sendMessage(perfix + ChatColor.GREEN +"You have been vanished");
									player.sendMessage(perfix + ChatColor.GREEN + "Enabled vanish for " + target.getName());
									target.setAllowFlight(true);
								}else {
									for(Player online : Bukkit.getOnlinePlayers()) {
										online.showPlayer(target);
									}
									vanish.remove(target.getName());
									target.sendMessage(perfix + ChatColor.RED +"Youre no longer vanished");
									player.sendMessage(perfix + ChatColor.RED + "Disabled vanish for " + target.getName());
									target.setAllowFlight(false);
								}
							}else {
								player.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
							}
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
