/*
 * Answers the info command with one message listing the player's name, health, food level, game
 * mode, world and block position. A sender that is not a player, such as the console, gets a red
 * refusal instead.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MyInfo implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("info")) {
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(sender instanceof Player) {
				
				Player player = (Player) sender;
				// Block coordinates floor the exact position, so an x of -0.5 shows as -1.
				Location loc = player.getLocation();
				// Health is a double and prints as 20.0, while food is an int and prints as 20.
				player.sendMessage(perfix + ChatColor.GREEN + "Your info:"
						+ "\n" + ChatColor.YELLOW + "Name: " + ChatColor.WHITE + player.getName()
						+ "\n" + ChatColor.YELLOW + "Health: " + ChatColor.WHITE + player.getHealth()
						+ "\n" + ChatColor.YELLOW + "Food: " + ChatColor.WHITE + player.getFoodLevel()
						+ "\n" + ChatColor.YELLOW + "Game mode: " + ChatColor.WHITE + player.getGameMode()
						+ "\n" + ChatColor.YELLOW + "World: " + ChatColor.WHITE + player.getWorld().getName()
						+ " " + loc.getBlockX() + ", " + loc.getBlockY() + ", " + loc.getBlockZ());
				
			}else {
				sender.sendMessage(ChatColor.RED + "Must be a player");
			}
			return true;
		}
		return false;
	}

}
