// Stand-in for the Bukkit 1.12.2 API: only the members SimplePlugin and the stand-in server use.
package org.bukkit.inventory;

public interface Recipe {
}
