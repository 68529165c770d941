/*
 * Implements the nick command, which changes the sender's display name and tab-list name,
 * optionally coloured, or prints a table of colour codes. The branch is chosen by argument count
 * and content in a fixed order, and console senders are refused.
 */
package me.sexy.simpleplugin.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChangeNick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("nick")){
			
				
				
			String perfix = "" + ChatColor.BLUE + ChatColor.BOLD + "SimplePlugin> ";
			
				if(sender instanceof Player){
					Player player =(Player) sender;
					
					//Check if statement is not arguments
					if(args.length == 0){
						player.sendMessage(ChatColor.RED + "Please specify a nick");
					}else
						
						//Check if statement if enough arguments
						if(args.length == 2 ){
							//Get Nick and make it usable for code
							String name = args[0];
							// With two arguments the second is a colour code, so /nick Steve &c
							// gives the red name Steve; appending WHITE resets the colour for text
							// that follows the name.
							String color = ChatColor.translateAlternateColorCodes('&', args[1]);
							//Set Nick and color of name to inserted color
							player.setDisplayName(color + name + ChatColor.WHITE);
							
							//Send Message
							player.sendMessage(perfix + ChatColor.GREEN + "You have changed your name to: " + color + name);
							player.setPlayerListName(color + name + ChatColor.WHITE);
							
							//Send player list of color codes
						}else if(args[0].contains("colors")){
							
							// Reached when the count is neither 0 nor 2 and the first argument
							// contains colors; because this test comes before the one-argument
							// case, a single argument such as mycolors shows this list instead of
							// becoming a nick, and three or more arguments without colors in the
							// first match no branch and change nothing.
							player.sendMessage(perfix + "\n" + ChatColor.GREEN + "Colors:"
									+ "\n" + ChatColor.BLACK + "Black: &0" 
									+ "\n" + ChatColor.DARK_BLUE + "Dark Blue: &1"
									+ "\n" + ChatColor.DARK_GREEN + "Dark Green: &2"
									+ "\n" + ChatColor.DARK_AQUA + "Dark Aqua: &3"
									+ "\n" + ChatColor.DARK_RED + "Dark Red: &4"
									+ "\n" + ChatColor.DARK_PURPLE + "Dark Purple: &5"
									+ "\n" + ChatColor.GOLD + "Gold: &6"
									+ "\n" + ChatColor.GRAY + "Gray: &7"
									+ "\n" + ChatColor.DARK_GRAY + "Dark Gray: &8"
									+ "\n" + ChatColor.BLUE + "Blue: &9"
									+ "\n" + ChatColor.WHITE + ChatColor.BOLD + "Bold: &l"
									+ "\n" + ChatColor.GREEN + "Green: &a"
									+ "\n" + ChatColor.LIGHT_PURPLE + "Light Purple: &d"
									+ "\n" + ChatColor.WHITE + "White: &f"
									+ "\n" + ChatColor.MAGIC + "Magic: " + ChatColor.WHITE + " &k" 
									+ "\n" + ChatColor.YELLOW + "Yellow: &e"
									+ "\n" + ChatColor.RED +"Red: &c"
									+ "\n" + ChatColor.AQUA +"Aqua: &b");
						}else 
							
							//Check if just a nick
							if(args.length == 1){
							//Get Nick and make it usable for code
							String name = args[0];
							//Set Nick
							player.setDisplayName(name + ChatColor.WHITE);
							
							//Send Message
							player.sendMessage(perfix + ChatColor.GREEN + "You have changed your name to: " + name);
							player.setPlayerListName(name + ChatColor.WHITE);
							
							
							
						}
							
					
				} else {
					
					sender.sendMessage(ChatColor.RED + "Must be a player");
				}
			
			// The command is reported as handled for every argument shape, so Bukkit never prints
			// its usage text for nick.
			return true;
		}
		return false;
	}

}
