/*
 * Implements the broadcast command: it joins the command arguments into one line, turns ampersand
 * colour codes into chat colours, and sends it to every online player behind a prefix taken from
 * the plugin's config. Players need the broadcast.allowed permission, while the console skips that
 * check.
 */
package me.sexy.simpleplugin.commands;

import me.sexy.simpleplugin.SimplePlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {

	private SimplePlugin plugin;
	
	
	public Broadcast(SimplePlugin pl){
		
		plugin = pl;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("broadcast")){	
			
			// The prefix is read from the config on every call, so a changed value picked up by a
			// config reload takes effect without registering the command again.
			String perfix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Broadcast Perfix"));
			
			if(sender instanceof Player){
				
				Player player = (Player) sender;
				
				if(player.hasPermission("broadcast.allowed")){
					if(args.length != 0){
						String message = "";
						// Each argument is followed by one space, so /broadcast Hello &aworld
						// builds "Hello &aworld " with a trailing space before the colour codes
						// are translated.
						for(int i = 0; i < args.length; i++){
							message = message + args[i] + " ";
						}
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.broadcastMessage(perfix + " " + ChatColor.WHITE + message);
						
					}else{
						player.sendMessage(ChatColor.RED + "Please provide a vaild message");
					}
				
					
					return true;
				}else{
					player.sendMessage(ChatColor.RED + "You do not have permissions for this command");
					return true;
				}
				
			}else{
				
				if(args.length != 0){
					String message = "";
					for(int i = 0; i < args.length; i++){
						message = message + args[i] + " ";
					}
					
					message = ChatColor.translateAlternateColorCodes('&', message);
					
					Bukkit.broadcastMessage(perfix + " " + ChatColor.WHITE + message);
				}else{
					sender.sendMessage(ChatColor.RED + "Please provide a vaild message");
				}
			
				
				return true;
			
			}
				
			
		}
		// Returning false for any other command name lets Bukkit show the usage text.
		return false;
	}

}
