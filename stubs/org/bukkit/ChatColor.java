// Bukkit stand-in.
package org.bukkit;
public class ChatColor {
	/**
	 * Plain strings here; Bukkit's ChatColor is an enum.
	 */
	public static final String RED = "§c", BOLD = "§l", GRAY = "§7";
}
