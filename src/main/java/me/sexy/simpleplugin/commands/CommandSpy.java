/*
 * Implements cmdspy, which toggles the sending player's membership in the shared static spy list
 * or, with a first argument containing list, prints who is in it. Only players with
 * commandspy.allowed can use it; console senders get a fixed reply instead.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpy implements CommandExecutor {

	/**
	 * Holds Player objects rather than names, and is public and static so other classes can read
	 * it.
	 */
	public static ArrayList<Player> spy = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("cmdspy")){	
			
			if(sender instanceof Player){
				
				Player player = (Player) sender;
				String perfix = "" + ChatColor.BLUE + ChatColor.BOLD + "SimplePlugin> ";
				
				if(player.hasPermission("commandspy.allowed")){	
					if(args.length == 0){
						if(spy.contains(player)){
							spy.remove(player);
							player.sendMessage(perfix + ChatColor.RED + "Command Spy is off");
						}else{
							spy.add(player);
							player.sendMessage(perfix + ChatColor.GREEN + "Command Spy is on");
							
						}
						
					}else if(args[0].contains("list")){
						player.sendMessage(perfix + ChatColor.GREEN + ChatColor.BOLD + "Players that are in command spy mode: " + "\n");
						// The loop variable shadows the field only inside the loop body, so the
						// iterated expression still reads the static list; each name goes out as
						// its own message.
						for(Player spy : spy){
							player.sendMessage(spy.getName() + "\n");
						}
						
						return true;
					}
					return true;
				}else{
					player.sendMessage(ChatColor.RED + "You do not have permissions for this command");
					return true;
				}
				
			}else{
				
				sender.sendMessage("You already have this ability");
				return true;
			
			}
		}
		return false;
	}
	
}
