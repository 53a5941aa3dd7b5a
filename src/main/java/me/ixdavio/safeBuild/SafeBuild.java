/*
 * Lets one player, the watcher, hold another under limits through the /sb command, and cancels the
 * held player's drops, interactions, teleports and commands while the matching flag is false. The
 * users map, keyed by held player, is the only state the command and the event handlers share.
 * onCommand checks every argument before it changes anything, so one bad argument leaves the user
 * as it was. A held player's name given alone releases them.
 */
package me.ixdavio.safeBuild;

import java.util.*;

import me.ixdavio.safeBuild.Util.Messages;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class SafeBuild extends JavaPlugin implements Listener {
	public static boolean worldGuard = false;
	private static final String number = "-?\\d+(\\.\\d+)?";
	/**
	 * Each argument must match in full, because String.matches anchors both ends. Leash takes at
	 * most nine digits, so parseInt cannot overflow. Speed runs from 0 to 10. Loc takes here or
	 * three numbers. The four flags take true or false.
	 */
	private static final String variable = "(?i)leash:\\d{1,9}|speed:(10|\\d(\\.\\d+)?)|loc:(here|"+number+","+number+","+number+")|(drop|use|tp|cmd|inv):(true|false)";
	/**
	 * HashMap with Player keys, so a lookup finds only the same Player object that was put in.
	 */
	private static final Map<Player, User> users = new HashMap<>();

	public static User getUser(Player player){
		return users.get(player);
	}
	public static User getUserFromWatcher(Player player){
		// Linear scan that returns the first user this player watches, or null. With several
		// users, which one comes first depends on HashMap order.
		for(User user : users.values()) if(user.getWatcher() == player) return user;
		return null;
	}
	/**
	 * True only for a held player whose flag is false; players not in the map are never cancelled.
	 */
	private static boolean held(PlayerEvent event, java.util.function.Predicate<User> can){ User user = getUser(event.getPlayer()); return user != null && !can.test(user); }
	public void onEnable(){ Bukkit.getPluginManager().registerEvents(this, this); }
	@EventHandler public void onDrop(PlayerDropItemEvent event){ if(held(event, User::canDrop)) event.setCancelled(true); }
	@EventHandler public void onUse(PlayerInteractEvent event){ if(held(event, User::canUse)) event.setCancelled(true); }
	@EventHandler public void onTp(PlayerTeleportEvent event){ if(held(event, User::canTp)) event.setCancelled(true); }
	/**
	 * /sb and /safebuild, in any case, still run for a held player whose cmd flag is false.
	 */
	@EventHandler public void onCmd(PlayerCommandPreprocessEvent event){ if(held(event, User::canCmd) && !event.getMessage().matches("(?i)/(SafeBuild|SB)( .*)?")) event.setCancelled(true); }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		Player watcher = (Player)sender;
		if(args.length == 0){ Messages.showInfo(watcher); return true; }
		if(args[0].equalsIgnoreCase("Variables")){ Messages.showVariables(watcher); return true; }
		Player player = Bukkit.getPlayer(args[0]);
		User user = player == null ? null : getUser(player);
		// Goes on only when the target is online and is either free or held by this same watcher.
		boolean readable = player != null && (user == null || user.getWatcher() == watcher);
		for(int i = 1; i < args.length; i++) readable &= args[i].matches(variable);
		if(!readable){ Messages.showHelp(watcher); return true; }
		// The name alone, with the player already held, releases them.
		if(user != null && args.length == 1){
			users.remove(player);
			Messages.stopped(watcher, player);
			return true;
		}
		if(user == null) user = new User(player, watcher);
		for(int i = 1; i < args.length; i++){
			// The value is everything after the first colon, lowercased, so here and TRUE match.
			String arg = args[i].toLowerCase(), value = arg.substring(arg.indexOf(':') + 1);
			String[] c = value.split(",");
			boolean on = value.equals("true");
			if(arg.startsWith("leash")) user.leash = Integer.parseInt(value);
			// Stored as a tenth: speed:2 gives 0.2f.
			if(arg.startsWith("speed")) user.speed = Float.parseFloat(value) / 10f;
			// Coordinates are placed in the watcher's world; here copies the watcher's own
			// location.
			if(arg.startsWith("loc")) user.spot = value.equals("here") ? watcher.getLocation() : new Location(watcher.getWorld(), Double.parseDouble(c[0]), Double.parseDouble(c[1]), Double.parseDouble(c[2]));
			if(arg.startsWith("drop")) user.drop = on;
			if(arg.startsWith("use")) user.use = on;
			if(arg.startsWith("tp")) user.tp = on;
			if(arg.startsWith("cmd")) user.cmd = on;
		}
		// put returns the earlier user, which is null the first time a player is held.
		if(users.put(player, user) == null) Messages.watching(watcher, player);
		else Messages.variableUpdates(watcher, player);
		return true;
	}
}
