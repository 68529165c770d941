// Stand-in for the Bukkit 1.12.2 API: only the members SimplePlugin and the stand-in server use.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	int getSize();

	String getTitle();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	void clear();
}
