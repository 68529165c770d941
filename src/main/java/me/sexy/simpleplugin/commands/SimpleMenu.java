/*
 * Builds a 54-slot chest menu for the spmenu command, places five named items at slots 1, 3, 5, 7
 * and 9, and opens it for the player. The menu is rebuilt on every call. The speed item gets a
 * hidden enchantment when the player's name is in MenuClick.speed, so the menu reflects that state
 * each time it opens.
 */
package me.sexy.simpleplugin.commands;

import me.sexy.simpleplugin.events.MenuClick;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SimpleMenu implements CommandExecutor {

	/**
	 * Mutates and returns the same stack, so callers can create and name a stack in one
	 * expression.
	 */
	private ItemStack nameItem(ItemStack item, String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	private ItemStack nameItem(Material material, String name) {
		return nameItem(new ItemStack(material), name);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("spmenu")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				// The holder is null and the title fixed. 54 slots is six rows of nine, so slot 9
				// is the first slot of the second row.
				Inventory inv = Bukkit.createInventory(null, 54, ChatColor.BLUE + "" + ChatColor.BOLD + "SimplePlugin Menu");

				ItemStack clear = nameItem(Material.GLASS, "Clear Chat");
				ItemStack speed = nameItem(Material.SUGAR, "Speed");
				ItemStack heal = nameItem(Material.APPLE, "Feed");
				ItemStack workbench = nameItem(Material.WORKBENCH, "Workbench");
				ItemStack jump = nameItem(Material.SLIME_BLOCK, "Jump Boost");

				// highlight the speed item with a hidden enchantment while speed is active
					if (MenuClick.speed.contains(player.getName())) {
						ItemMeta meta = speed.getItemMeta();
						// The true flag allows level 3 past the normal level limit. HIDE_ENCHANTS
						// on the next line removes the enchantment text, leaving only the
						// enchanted glint.
						meta.addEnchant(Enchantment.LURE, 3, true);
						meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						speed.setItemMeta(meta);
						inv.setItem(3, speed);
					}else {
						inv.setItem(3, speed);
					}				

				// We will add all items as single items
				inv.setItem(1, clear);
				inv.setItem(5, heal);
				inv.setItem(7, workbench);
				inv.setItem(9, jump);

				// open menu
				player.openInventory(inv);

			} else {
				sender.sendMessage(ChatColor.RED + "Must be a player");
			}
			return true;
		}
		return false;
	}

}
