/*
 * Handles the give command for players. The first argument names a material and the optional
 * second sets the stack size, which defaults to one. The stack goes into the sender's own
 * inventory, and each failure path replies with a message instead of throwing.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GiveItem implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
		if(cmd.getName().equalsIgnoreCase("give")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(args.length == 0) {
					player.sendMessage(ChatColor.RED + "Please specify an item");
				}else {
					Inventory inv = player.getInventory();
					// Upper-casing lets lower-case input match the enum constant names, so
					// "diamond" resolves the same as "DIAMOND". An unknown name gives null.
					Material item = Material.getMaterial(args[0].toUpperCase());
					if(item == null) {
						player.sendMessage(ChatColor.YELLOW + args[0] + " " + ChatColor.RED + "Is not vaild");
					}else {
						if(args.length == 1) {
							inv.addItem(new ItemStack(item, 1));
							player.sendMessage(perfix + ChatColor.GREEN + "You got your item " );
						}else {
							int value;
							try {
								value = Integer.parseInt(args[1]);
							}catch(NumberFormatException e) {
								player.sendMessage(ChatColor.YELLOW + args[1] + " " + ChatColor.RED + "Is not vaild");
								// Returning true skips the give after a non-numeric amount such as
								// "ten", while still telling Bukkit the command was handled.
								return true;
							}
							inv.addItem(new ItemStack(item, value));
							player.sendMessage(perfix + ChatColor.GREEN + "You got your item " );
						}
						
					}
					
				}
			}else {
				sender.sendMessage(ChatColor.RED +"Must be a player");
			}
			return true;
		}
		return false;
	}

}
