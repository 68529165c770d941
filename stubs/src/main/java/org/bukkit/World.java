// Stand-in for the Bukkit 1.12.2 API: only the members SimplePlugin and the stand-in server use.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {

	String getName();

	LightningStrike strikeLightningEffect(Location loc);
}
