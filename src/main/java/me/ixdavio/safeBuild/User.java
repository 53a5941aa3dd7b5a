/*
 * Holds one held player's limits. SafeBuild.onCommand writes the package-private fields, and its
 * event handlers read them through the can methods. Every flag starts false, so each action stays
 * blocked until a flag is set true.
 */
package me.ixdavio.safeBuild;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class User {
	private final Player player, watcher;
	int leash;
	/**
	 * 0.1 is what speed:1 gives, since onCommand divides by 10.
	 */
	float speed = 0.1f;
	Location spot;
	boolean drop, use, tp, cmd;

	public User(Player player, Player watcher){
		this.player = player;
		this.watcher = watcher;
	}
	public Player getPlayer(){ return player; }
	public Player getWatcher(){ return watcher; }
	public int getLeash(){ return leash; }
	public float getSpeed(){ return speed; }
	public Location getSpot(){ return spot; }
	public boolean canDrop(){ return drop; }
	public boolean canUse(){ return use; }
	public boolean canTp(){ return tp; }
	public boolean canCmd(){ return cmd; }
	public ProtectedRegion getRegion(){ return null; }
}
