// Stand-in for a world of a Minecraft server: it has a name and prints the effects struck in it.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LightningStrike;

class StandInWorld implements World {

	private final StandInServer server;
	private final String name;

	StandInWorld(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Prints the strike; the effect leaves no entity behind here, so there is none to return. */
	public LightningStrike strikeLightningEffect(Location loc) {
		server.out("lightning effect at " + loc);
		return null;
	}
}
