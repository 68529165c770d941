/*
 * Implements freeze, which toggles a named online player between frozen and normal movement by
 * zeroing or restoring their walk and fly speeds. Frozen players are tracked by name in a shared
 * static list whose membership decides the direction of each toggle. Players need freeze.allowed,
 * the console may freeze anyone, and both paths require a target name.
 */
package me.sexy.simpleplugin.commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Freeze implements CommandExecutor {

	public static ArrayList<String> freezing = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("freeze")){

			
			String perfix = "" + ChatColor.BLUE + ChatColor.BOLD + "SimplePlugin> ";
			
			if(sender instanceof Player){
				Player player = (Player) sender;
				
				if(player.hasPermission("freeze.allowed")){
					if(args.length == 0){
						player.sendMessage(perfix + ChatColor.RED + "Please specify a player");
					}else{
						Player target = Bukkit.getServer().getPlayer(args[0]);
						
						if(target == null){
							player.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
						}else{
							if(freezing.contains(target.getName())){
								// Unfreezing sets the fixed values 0.2 walk and 0.1 fly, Bukkit's
								// default speeds, not whatever the target had before being frozen,
								// so a custom speed set earlier is lost.
								target.setWalkSpeed(0.2f);
								target.setFlySpeed(0.1f);
								player.sendMessage(perfix + ChatColor.GREEN + "You unfroze: " + target.getName());
								
								target.sendMessage(perfix + ChatColor.RED + player.getName() + " unfroze you");
								freezing.remove(target.getName());
							}else{
								// The target is added to the list once both speeds are zeroed, so
								// the next call on the same name takes the unfreeze branch.
								target.setWalkSpeed(0.0f);
								target.setFlySpeed(0.0f);
								player.sendMessage(perfix + ChatColor.GREEN + "You froze: " + target.getName());
								
								target.sendMessage(perfix + ChatColor.RED + player.getName() + " froze you");
								freezing.add(target.getName());
								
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
					sender.sendMessage(perfix + ChatColor.RED + "Please specify a player");
				}else{
					Player target = Bukkit.getServer().getPlayer(args[0]);
					
					if(target == null){
						sender.sendMessage(perfix + ChatColor.RED + "Couldnt find player");
					}else{
						if(freezing.contains(target.getName())){
							target.setWalkSpeed(0.2f);
							target.setFlySpeed(0.1f);
							sender.sendMessage(perfix + ChatColor.GREEN + "You unfroze: " + target.getName());
							
							// The console branch names the sender through sender.getName() in the
							// target's message, since there is no Player to cast to.
							target.sendMessage(perfix + ChatColor.RED + sender.getName() + " unfroze you");
							freezing.remove(target.getName());
						}else{
							target.setWalkSpeed(0.0f);
							target.setFlySpeed(0.0f);
							sender.sendMessage(perfix + ChatColor.GREEN + "You froze: " + target.getName());
							
							target.sendMessage(perfix + ChatColor.RED + sender.getName() + " froze you");
							freezing.add(target.getName());
							
						}
					}
				}
				return true;
			
			}
			
		}
		return false;
	}

}
