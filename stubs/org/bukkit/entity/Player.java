// Bukkit stand-in: it joins when made, and prints and keeps what it is sent.
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Location location = new Location(Bukkit.world, 0, 0, 0);
	public Player(String name){ this.name = name; Bukkit.players.put(name.toLowerCase(), this); }
	public String getName(){ return name; }
	public Location getLocation(){ return location; }
	public World getWorld(){ return Bukkit.world; }
	public void sendMessage(String message){ messages.add(message); System.out.println(name + ": " + message); }
}
