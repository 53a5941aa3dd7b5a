// Bukkit stand-in.
package org.bukkit.event.player;
public class PlayerInteractEvent extends PlayerEvent {}
