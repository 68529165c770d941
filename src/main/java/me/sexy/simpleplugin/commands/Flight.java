/*
 * Implements fly, which toggles whether a player may fly, either for the sender or for a named
 * online target, and keeps the names of players it has enabled in a shared static list. The list,
 * not the player's real flight state, decides whether a call turns flight on or off. Players need
 * flight.allowed, and the console can only target others.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Flight implements CommandExecutor {

	/**
	 * Keyed by player name; a player granted flight some other way is absent here, so their first
	 * toggle enables rather than disables.
	 */
	public static ArrayList<String> flying = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fly")){
			
			String perfix = "" + ChatColor.BLUE + ChatColor.BOLD + "SimplePlugin> ";
			
			if(sender instanceof Player){
				Player player = (Player) sender;
				
				if(player.hasPermission("flight.allowed")){
					if(args.length == 0){
						if(flying.contains(player.getName())){
							flying.remove(player.getName());
							player.sendMessage(perfix + ChatColor.RED + "Youre can no longer fly");
							player.setAllowFlight(false);
						}else{
							flying.add(player.getName());
							player.sendMessage(perfix + ChatColor.GREEN + "You can fly now");
							player.setAllowFlight(true);
						}
					}else if(args[0].equals("list")){
						player.sendMessage("" + ChatColor.GREEN + ChatColor.BOLD +"Players that can fly: \n");
						// ArrayList.toString gives a bracketed, comma-separated line such as
						// [Alice, Bob], or [] when empty.
						player.sendMessage(flying.toString());
					}else{
						// getPlayer returns null when no online player matches, which the next
						// check reports instead of using the target.
						Player target = Bukkit.getServer().getPlayer(args[0]);
						
						if(target == null){
							player.sendMessage(perfix + ChatColor.RED + "Couldnt find the player");
						}else{
							if(flying.contains(target.getName())){
								player.sendMessage(perfix + ChatColor.GREEN + "Disabled flight for " + target.getName());
								target.sendMessage(perfix + ChatColor.RED + "Youre can no longer fly");
								target.setAllowFlight(false);
								flying.remove(target.getName());
							}else{
								player.sendMessage(perfix + ChatColor.GREEN + "Enabled flight for " + target.getName());
								target.sendMessage(perfix + ChatColor.GREEN + "You can fly now");
								target.setAllowFlight(true);
								flying.add(target.getName());
								
							}
						}
					}
				
					
					return true;
				}else{
					player.sendMessage(ChatColor.RED + "You do not have permissions for this command");
					return true;
				}
				
			}else{
				if(args.length == 0){
					sender.sendMessage(ChatColor.RED + "You must be a player");
				}else{
					// Console messages omit the prefix but otherwise mirror the player branch
					// above, toggling the target by list membership.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					
					if(target == null){
						sender.sendMessage(ChatColor.RED + "Couldnt find the player");
					}else{
						if(flying.contains(target.getName())){
							sender.sendMessage(ChatColor.RED + "Disabled flight for " + target.getName());
							target.sendMessage(ChatColor.RED + "Youre can no longer fly");
							target.setAllowFlight(false);
							flying.remove(target.getName());
						}else{
							sender.sendMessage(ChatColor.GREEN + "Enabled flight for " + target.getName());
							target.sendMessage(ChatColor.GREEN + "You can fly now");
							target.setAllowFlight(true);
							flying.add(target.getName());
						}
					}
				}
				return true;
			
			}
			
		}
		return false;
	}

}
