/*
 * Implements gm, which switches the sending player's game mode from a word or digit argument and
 * echoes the resulting mode. Players need gamemode.allowed, and console senders are refused.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	public static ArrayList<String> god = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("gm")){
			
			String perfix = "" + ChatColor.BLUE + ChatColor.BOLD + "SimplePlugin> ";
			
			if(sender instanceof Player){
				
				Player player = (Player) sender;
				
				if(player.hasPermission("gamemode.allowed")){

					if(args.length == 0){
						player.sendMessage(ChatColor.RED + "Please enter a vaild gamemode!");
					}else if(args[0].contains("creative") || args[0].contains("1")){
						player.setGameMode(GameMode.CREATIVE);
						// getGameMode is read back after setting, so the reply shows the enum
						// name, for example CREATIVE.
						player.sendMessage(perfix + ChatColor.GREEN + "Set game mode to: " + ChatColor.YELLOW + player.getGameMode());
					}else if(args[0].contains("survival") || args[0].contains("0")){
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage(perfix + ChatColor.GREEN + "Set game mode to: " + ChatColor.YELLOW + player.getGameMode());
					}else if (args[0].contains("adventure") || args[0].contains("2")){
						player.setGameMode(GameMode.ADVENTURE);
						player.sendMessage(perfix + ChatColor.GREEN + "Set game mode to: " + ChatColor.YELLOW + player.getGameMode());
					}else if(args[0].contains("spectator") || args[0].contains("3")){
						player.setGameMode(GameMode.SPECTATOR);
						player.sendMessage(perfix + ChatColor.GREEN + "Set game mode to: " + ChatColor.YELLOW + player.getGameMode());	
					}else{
						player.sendMessage(ChatColor.RED + "Please enter a vaild gamemode!");
					}
					
				}else{
					player.sendMessage(ChatColor.RED + "You do not have permissions for this command");
					
				}
				// Every player branch, including a refused permission, returns true, so Bukkit
				// never shows the usage text.
				return true;
			}else{
				sender.sendMessage(ChatColor.RED + "Must be a player");
				return true;
			}
			
		}
		return false;
	}

}
