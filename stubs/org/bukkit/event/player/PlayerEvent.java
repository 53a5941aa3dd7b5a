// Bukkit stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.Player;
public class PlayerEvent {
	public Player player;
	public boolean cancelled;
	public Player getPlayer(){ return player; }
	/**
	 * In Bukkit, only cancellable event types have setCancelled.
	 */
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
}
