/*
 * Toggles the glowing effect on the sender or on a named online player, and can list who is
 * glowing. Names are recorded in a static list shared across all calls. Every branch first checks
 * the version text read from the plugin config and refuses unless it contains "1.1" or "1.9". The
 * glowing flag and the list change together, so list membership decides whether the next call
 * turns glowing on or off.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import me.sexy.simpleplugin.SimplePlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Glow implements CommandExecutor{
	
	/**
	 * Kept only to read the config on each command.
	 */
	private SimplePlugin plugin;
	public Glow(SimplePlugin pl) {
		this.plugin = pl;
	}
	
	/**
	 * Holds player names, not Player objects. A name is added only when absent, so it appears at
	 * most once.
	 */
	public static ArrayList<String> glow = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("glow")) {
			
			String perfix = ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin> ";
			
			if(sender instanceof Player) {
				Player player = (Player) sender;
				String version = plugin.getConfig().getString("Server Minecraft Version");
				
				if(args.length == 0) {
					// This is a substring check. "1.12.2" matches through "1.1" and "1.9.4"
					// through "1.9", while "1.8.8" matches neither and is refused.
					if(version.contains("1.1") || version.contains("1.9")) {
						if(glow.contains(player.getName())) {
							player.setGlowing(false);
							glow.remove(player.getName());
							player.sendMessage(perfix + ChatColor.RED + "Youre no longer glowing");
						}else {
							player.setGlowing(true);
							glow.add(player.getName());
							player.sendMessage(perfix + ChatColor.GREEN + "Youre glowing now");
						}
					}else {
						player.sendMessage(perfix + ChatColor.RED + ChatColor.BOLD + "Can not use this command for 1.8 and lower minecraft versions");
					}
					
					
				}else {
					// Any first argument other than the exact, case-sensitive word "list" is
					// treated as a player name.
					if(args[0].equals("list")){
						if(version.contains("1.1") || version.contains("1.9")) {
							player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Players in glow mode: \n");
							player.sendMessage(glow.toString());
							
						}else {
							player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Can not use this command for 1.8 and lower minecraft versions");
						}
						
						}else {
							if(version.contains("1.1") || version.contains("1.9")) {
							// getPlayer finds online players only, so an offline name ends in the
							// "Couldnt find player" reply.
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target == null) {
								player.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
							}else {
								if(glow.contains(target.getName())) {
									target.setGlowing(false);
									glow.remove(target.getName());
									target.sendMessage(perfix + ChatColor.RED + "Youre no longer in glow mode");
									player.sendMessage(perfix + ChatColor.RED + "Disabled glow mode for: " + target.getName());
								}else {
									target.setGlowing(true);
									glow.add(target.getName());
									target.sendMessage(perfix + ChatColor.GREEN + "Youre in glow mode");
									player.sendMessage(perfix + ChatColor.RED + "Enabled glow mode for: " + target.getName());
								}
							}
						}else {
							player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Can not use this command for 1.8 and lower minecraft versions");
						}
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
