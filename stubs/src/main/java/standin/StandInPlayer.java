// Stand-in for a player on a Minecraft server: keeps the player's state and every message they receive.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {

	private final StandInServer server;
	private final String name;
	private String displayName, listName;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying, glowing;
	private float walkSpeed = 0.2f, flySpeed = 0.1f;
	boolean op;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private Location location;
	private final StandInInventory inventory = new StandInInventory(36, "Player");
	private Inventory open;
	private final Set<Player> hidden = new HashSet<>();
	/** Every message received, colour codes kept. */
	public final List<String> messages = new ArrayList<>();

	StandInPlayer(StandInServer server, String name) {
		this.server = server;
		this.name = displayName = listName = name;
		location = new Location(server.world, 0, 64, 0);
	}

	/** A line the player types: a command when it starts with a slash, else chat. */
	public void chat(String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = server.fire(new PlayerCommandPreprocessEvent(this, text));
			if (!event.isCancelled()) {
				server.dispatchCommand(this, event.getMessage().substring(1));
			}
		} else {
			// Fired on the calling thread here, whereas a server usually fires this event off the
			// main thread.
			AsyncPlayerChatEvent event = server.fire(new AsyncPlayerChatEvent(this, text));
			if (!event.isCancelled()) {
				server.broadcastMessage("<" + displayName + "> " + event.getMessage());
			}
		}
	}

	/** Takes the damage unless a listener cancels it; at no health the player dies and respawns. */
	public void damage(double amount) {
		if (server.fire(new EntityDamageEvent(this, amount)).isCancelled()) {
			return;
		}
		health = Math.max(0, health - amount);
		if (health == 0) {
			PlayerDeathEvent death = server.fire(new PlayerDeathEvent(this, name + " died"));
			if (death.getDeathMessage() != null && !death.getDeathMessage().isEmpty()) {
				server.broadcastMessage(death.getDeathMessage());
			}
			if (!death.getKeepInventory()) {
				inventory.clear();
			}
			// Respawn is immediate and in place here, with health and food refilled, whereas on a
			// server the player stays dead until they respawn.
			health = 20;
			foodLevel = 20;
		}
	}

	/** A click on a slot of the open inventory; unless cancelled, the item leaves the slot. */
	public void click(int slot) {
		InventoryClickEvent event = server.fire(new InventoryClickEvent(this, getOpenInventory(), slot));
		if (!event.isCancelled() && event.getCurrentItem() != null) {
			event.getInventory().setItem(slot, null);
		}
	}

	public void status() {
		server.out(ChatColor.stripColor("[" + name + "] display name " + displayName + ", list name " + listName + ", health " + health + ", food " + foodLevel + ", " + gameMode
				+ (op ? ", op" : "") + "\n  allow flight " + allowFlight + ", flying " + flying + ", walk speed " + walkSpeed + ", fly speed " + flySpeed
				+ ", glowing " + glowing + "\n  at " + location + ", effects " + effects.values() + ", hidden from them " + hidden
				+ "\n  inventory " + inventory + (open == null ? "" : "\n  open " + open)));
	}

	private static float speed(float value) {
		if (value < -1 || value > 1) {
			throw new IllegalArgumentException(value + " is not between -1 and 1");
		}
		return value;
	}

	public void sendMessage(String message) {
		messages.add(message);
		server.out("[" + name + "] " + ChatColor.stripColor(message));
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Every permission counts as op-only here, whereas Bukkit also honours permissions granted
		// to the player or defaulted to true for everyone.
		return op;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// The maximum is fixed at 20 here, whereas Bukkit checks against the player's maximum
		// health.
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20");
		}
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float value) {
		walkSpeed = speed(value);
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float value) {
		flySpeed = speed(value);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public boolean isGlowing() {
		return glowing;
	}

	public void setGlowing(boolean flag) {
		glowing = flag;
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.putIfAbsent(effect.getType(), effect) == null;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		// Always succeeds and fires no event here, unlike Bukkit, which fires a
		// PlayerTeleportEvent that listeners can cancel.
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory the player has open, their own when none is. */
	public InventoryView getOpenInventory() {
		return new InventoryView() {
			public Inventory getTopInventory() {
				return open == null ? inventory : open;
			}
		};
	}

	public InventoryView openInventory(Inventory inventory) {
		// No InventoryOpenEvent is fired here, so listeners cannot stop the inventory from
		// opening.
		open = inventory;
		return getOpenInventory();
	}

	/** Forced, it opens a crafting grid wherever the player is; else it needs a workbench, and none is placed here. */
	public InventoryView openWorkbench(Location location, boolean force) {
		return force ? openInventory(new StandInInventory(10, "Crafting")) : null;
	}

	public void spawnParticle(Particle particle, Location location, int count) {
		server.out("[" + name + "] particle " + particle + " x" + count + " at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.out("[" + name + "] sound " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
	}

	@Override
	public String toString() {
		return name;
	}
}
