// Stand-in for the Bukkit 1.12.2 API: only the members SimplePlugin and the stand-in server use.
package org.bukkit.inventory;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		setItemMeta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy: changes reach the item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		// Every material gets the same kind of meta here, so this never returns null, whereas
		// Bukkit returns null for air.
		return meta == null ? new Meta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		// Always true here, whereas Bukkit returns false when the meta does not suit the item's
		// material.
		return true;
	}

	@Override
	public String toString() {
		return type + " x" + amount + (meta == null ? "" : " " + meta);
	}

	/** The meta a server keeps for an item: name, enchantments, flags and unbreakable. */
	private static final class Meta implements ItemMeta {

		private String displayName;
		private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
		private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
		private boolean unbreakable;

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public Map<Enchantment, Integer> getEnchants() {
			return new LinkedHashMap<>(enchants);
		}

		public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
			if (!ignoreLevelRestriction && (level < 1 || level > ench.getMaxLevel())) {
				return false;
			}
			return !Integer.valueOf(level).equals(enchants.put(ench, level));
		}

		public boolean removeEnchant(Enchantment ench) {
			return enchants.remove(ench) != null;
		}

		public void addItemFlags(ItemFlag... itemFlags) {
			for (ItemFlag flag : itemFlags) {
				flags.add(flag);
			}
		}

		public boolean isUnbreakable() {
			return unbreakable;
		}

		public void setUnbreakable(boolean unbreakable) {
			this.unbreakable = unbreakable;
		}

		public ItemMeta clone() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.enchants.putAll(enchants);
			copy.flags.addAll(flags);
			copy.unbreakable = unbreakable;
			return copy;
		}

		@Override
		public String toString() {
			return (displayName == null ? "" : "\"" + displayName + "\" ") + enchants + " " + flags + (unbreakable ? " unbreakable" : "");
		}
	}
}
