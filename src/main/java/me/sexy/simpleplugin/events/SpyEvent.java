/*
 * Sends every spy in CommandSpy.spy the sender's name and full text of each command a player runs.
 */
package me.sexy.simpleplugin.events;

import me.sexy.simpleplugin.commands.CommandSpy;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SpyEvent implements Listener {

    @EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
        String message = e.getMessage();
        Player player = e.getPlayer();

        for (Player spy : CommandSpy.spy) {
            // This return leaves the whole handler, so a message without a slash reaches no spy.
            if(!(message.contains("/"))) {
                return;
            }

            spy.sendMessage(ChatColor.YELLOW + player.getName() + ChatColor.GREEN + " Used the Command: " + message);

        }
    }

}
