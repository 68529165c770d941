/*
 * Builds a crafting recipe for an unbreakable bow named "Super Bow" with Power 50 and adds it to
 * the server.
 */
package me.sexy.simpleplugin.events;

import me.sexy.simpleplugin.SimplePlugin;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class Recipes implements Listener{
	
	private SimplePlugin plugin;
	
	public Recipes(SimplePlugin pl) {
		plugin = pl;
	}
	
	public void recpieSuperBow(){
		
		ItemStack item = new ItemStack(Material.BOW, 1);
		
		ItemMeta meta = item.getItemMeta();

		// The true flag ignores the usual level limit, which lets Power reach 50.
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 50, true);

		meta.setDisplayName("Super Bow");
		
		meta.setUnbreakable(true);
		
		item.setItemMeta(meta);
		
		ShapedRecipe r = new ShapedRecipe(item);
		
		// The corners and center take string and the four edges take sticks, so the recipe uses 5
		// string and 4 sticks.
		r.shape("!@!", "@!@", "!@!");
		
		r.setIngredient('!', Material.STRING);
		
		r.setIngredient('@', Material.STICK);
		
		plugin.getServer().addRecipe(r);
		
	}

	
}
