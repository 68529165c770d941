// Stand-in for the Bukkit 1.12.2 API: only the members SimplePlugin and the stand-in server use.
package org.bukkit;

public enum Material {
	APPLE, ARROW, BOW, BREAD, COBBLESTONE, DIAMOND, DIAMOND_SWORD, DIRT, GLASS, IRON_INGOT, SLIME_BLOCK, STICK, STONE,
	STRING, SUGAR, TORCH, WORKBENCH;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
