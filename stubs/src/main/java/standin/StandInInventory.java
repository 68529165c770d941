// Stand-in for a Minecraft server's inventory: numbered slots holding item stacks of up to 64.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInInventory implements PlayerInventory {

	private final ItemStack[] items;
	private final String title;

	StandInInventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/** Tops up stacks of the same plain item, then fills empty slots; returns what did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			ItemStack stack = stacks[i];
			int amount = stack.getAmount();
			for (int slot = 0; slot < items.length && amount > 0; slot++) {
				if (items[slot] == null) {
					items[slot] = new ItemStack(stack);
					items[slot].setAmount(0);
				}
				ItemStack here = items[slot];
				if (here.getAmount() == 0 || here.getType() == stack.getType() && !here.hasItemMeta() && !stack.hasItemMeta()) {
					// Every item stacks to 64 here and items with meta never merge, whereas Bukkit
					// uses each material's own maximum and merges similar stacks.
					int put = Math.min(amount, 64 - here.getAmount());
					here.setAmount(here.getAmount() + put);
					amount -= put;
				}
			}
			if (amount > 0) {
				ItemStack rest = new ItemStack(stack);
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append("\n  slot ").append(slot).append(": ").append(items[slot]);
			}
		}
		return text.toString();
	}
}
