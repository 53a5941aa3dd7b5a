// Bukkit stand-in.
package org.bukkit.event.player;
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	private final String message;
	/**
	 * Takes no player, unlike Bukkit; callers set the field.
	 */
	public PlayerCommandPreprocessEvent(String message){ this.message = message; }
	public String getMessage(){ return message; }
}
