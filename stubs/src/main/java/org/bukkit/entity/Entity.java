// Stand-in for the Bukkit 1.12.2 API: only the members SimplePlugin and the stand-in server use.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	void setGlowing(boolean flag);

	boolean isGlowing();
}
