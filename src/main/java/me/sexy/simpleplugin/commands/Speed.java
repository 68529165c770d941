/*
 * Sets the player's fly speed while flying, otherwise their walk speed, from a whole number
 * between 1 and 10.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speed implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("speed")) {
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(args.length == 0) {
					// Returning false makes Bukkit reply with the command's usage text, here for a
					// missing or non-numeric argument.
					return false;
				}
				int speed;
				try {
					speed = Integer.parseInt(args[0]);
				}catch(NumberFormatException e) {
					return false;
				}
				if(speed > 0 && speed < 11) {
					if(player.isFlying()) {
						// Float division maps 1..10 onto 0.1..1.0, so 5 becomes 0.5f. Numbers
						// outside 1..10 fall through with no change and no reply.
						player.setFlySpeed(speed / 10f);
						player.sendMessage(perfix + ChatColor.YELLOW + "Set flying speed to " + ChatColor.GREEN + speed);
					}else {
						player.setWalkSpeed(speed / 10f);
						player.sendMessage(perfix + ChatColor.YELLOW + "Set walking speed to " + ChatColor.GREEN + speed);
					}
				}
			}else {
				sender.sendMessage(ChatColor.RED + "Must be a player");
			}
			return true;
		}
		return false;
	}

}
