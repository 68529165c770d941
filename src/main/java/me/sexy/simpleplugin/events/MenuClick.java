/*
 * Handles clicks in the plugin menu, recognised by its exact title, and runs an action chosen by
 * the clicked item's material: clearing chat, healing, toggling speed, opening a crafting table or
 * toggling jump boost. Toggle state lives in two static name lists shared plugin-wide.
 */
package me.sexy.simpleplugin.events;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MenuClick implements Listener {

    /**
     * Player names with raised walk speed; membership decides whether the next sugar click turns
     * speed on or off.
     */
    public static ArrayList<String> speed = new ArrayList<String>();
    public static ArrayList<String> jump = new ArrayList<String>();
    @EventHandler
    public void onMenuClick(InventoryClickEvent e) {

        Inventory inv = e.getInventory();
        Player player = (Player)e.getWhoClicked();

        // Colour codes are part of the title, so the menu must be built with the same colours in
        // the same order to match.
        if(inv.getTitle().equals(ChatColor.BLUE+"" + ChatColor.BOLD + "SimplePlugin Menu")) {

            // Clicks outside the inventory window have no item
            if(e.getCurrentItem() == null) {
                return;
            }

            if(e.getCurrentItem().getType() == Material.GLASS) {
                // One hundred blank lines push earlier messages out of view in the chat window.
                for (int i = 1; i <= 100; i++) {
                    player.sendMessage(" ");
                }
                e.setCancelled(true);

            }else if(e.getCurrentItem().getType() == Material.APPLE) {
                // 20 is full health at the default maximum and a full food bar.
                player.setHealth(20);
                player.setFoodLevel(20);
                e.setCancelled(true);

            } else if(e.getCurrentItem().getType() == Material.SUGAR) {

                ItemMeta meta = e.getCurrentItem().getItemMeta();

                if(speed.contains(player.getName())) {
                    // 0.2 is the default walk speed, restoring normal movement.
                    player.setWalkSpeed(0.2F);
                    speed.remove(player.getName());
                    meta.removeEnchant(Enchantment.LURE);
                    e.getCurrentItem().setItemMeta(meta);

                }else {

                    player.setWalkSpeed(0.5F);
                    speed.add(player.getName());
                    // With its enchant line hidden, Lure only makes the sugar item glow as an on
                    // marker.
                    meta.addEnchant(Enchantment.LURE, 3, true);
                    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    e.getCurrentItem().setItemMeta(meta);
                }
            }else if(e.getCurrentItem().getType().equals(Material.WORKBENCH)) {
                player.openWorkbench(player.getLocation(), true);
            }else if(e.getCurrentItem().getType().equals(Material.SLIME_BLOCK)) {

                if(jump.contains(player.getName())) {

                    player.removePotionEffect(PotionEffectType.JUMP);
                    jump.remove(player.getName());

                }else {

                    // Integer.MAX_VALUE ticks lasts practically forever; amplifier 5 means Jump
                    // Boost level 6.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 5));
                    jump.add(player.getName());
                }
            }else {
                // Other items in the menu are left clickable
                return;
            }
            e.setCancelled(true);

        }

    }
}
