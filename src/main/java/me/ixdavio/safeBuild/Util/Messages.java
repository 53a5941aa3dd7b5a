/*
 * Builds and sends the plugin's chat text: the help and variable listings, paired notices to a
 * watcher and the watched player when SafeBuild starts, stops or its settings change, and a
 * per-player status report. Every method prefixes its lines with the shared static prefix, and the
 * help-style screens also reuse the static command string. showInfo chooses its report by checking
 * first whether the player is a watched user, then whether they are a watcher, and otherwise falls
 * back to the help text.
 */
package me.ixdavio.safeBuild.Util;

import me.ixdavio.safeBuild.SafeBuild;
import me.ixdavio.safeBuild.User;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Messages {
	public static String prefix = ChatColor.RED + "" + ChatColor.BOLD + "➳" + ChatColor.GRAY;
	/**
	 * Built once when the class loads, so the region option appears only if SafeBuild.worldGuard
	 * is already true at that moment. The embedded newline splits it over two chat lines, and the
	 * second line does not get the prefix.
	 */
	public static String command = "§4§l/SafeBuild <User> §8[§aleash§7/§bspeed§7/§cloc§7/§ddrop§7/§euse§7/§ftp§7/§1cmd§7/" + 
							 "\n§2inv/" + (SafeBuild.worldGuard?"§3region":"")+"§8]";
	
	public static void showHelp(Player player){
		player.sendMessage("§a§l[]-------======= §6§n§lHelp§a§l =======-------[]");
		player.sendMessage("");
		player.sendMessage(prefix + command);
		player.sendMessage(prefix+"§a§l/SafeBuild Variables §7-> §fExplains each variable");
	}
	public static void showVariables(Player player){
		player.sendMessage("§a§l[]-------======= §6§n§lVariables§a§l =======-------[]");
		player.sendMessage("");
		player.sendMessage(prefix + command);
		player.sendMessage(prefix+"§a§oLeash:# §7[Replace # with how far the player can travel]");
		player.sendMessage(prefix+"§b§oSpeed:# §7[Replace # with how fast the player can fly]");
		player.sendMessage(prefix+"§c§oLoc:x,y,z §7[Sets the middle point for their leash§8(\"loc:here\" also works)§7]");
		player.sendMessage(prefix+"§d§oDrop:true §7[Lets the player drop items]");
		player.sendMessage(prefix+"§e§oUse:true §7[Lets the player interact with blocks]");
		player.sendMessage(prefix+"§f§oTp:true §7[Lets the player teleport]");
		player.sendMessage(prefix+"§1§oCmd:true §7[Lets the player use commands]");
		player.sendMessage(prefix+"§2§oInv:true §7[Gives the player your inventory]");
		// Mirrors the conditional region entry in command, so this line is shown only when
		// WorldGuard support is on.
		if(SafeBuild.worldGuard)player.sendMessage(prefix+"§3§oRegion:name §7[Limits the players to the region]");
	}
	public static void watching(Player watcher, Player user){
		watcher.sendMessage(prefix+"§e"+user.getName()+"§b is now in SafeBuild under your watch.");
		watcher.sendMessage(prefix+"§a Use §e\"/SafeBuild\" §ato see the conditions.");
		user.sendMessage(prefix+"§b You're now in SafeBuild under §e"+watcher.getName()+"'s §bwatch.");
		user.sendMessage(prefix+"§a Use §e\"/SafeBuild\" §ato see the conditions.");
	}
	public static void stopped(Player watcher, Player user){
		watcher.sendMessage(prefix+"§b You're no longer watching §e"+user.getName()+"§b.");
		user.sendMessage(prefix+"§b You're no longer in SafeBuild.");
	}
	public static void showInfo(Player player){
		player.sendMessage("§a§l[]-------======= §6§n§lSafeBuild Info§a§l =======-------[]");
		player.sendMessage("");
		// The user role is checked before the watcher role, so a player who is both sees the user
		// view.
		if(SafeBuild.getUser(player) != null){
			User user = SafeBuild.getUser(player);
			player.sendMessage(prefix+"§8§lWatcher: §f"+user.getWatcher().getName());
			// A leash of 0 means no leash and is shown as "None".
			player.sendMessage(prefix+"§a§oLeash: §f"+(user.getLeash()==0?"None":user.getLeash()));
			// Exactly 0.1f is shown as "Regular"; any other speed is multiplied by 10, e.g. 0.2f
			// becomes 2.0. The exact float comparison only matches a stored 0.1f.
			player.sendMessage(prefix+"§b§oSpeed: §f"+(user.getSpeed()==0.1f?"Regular":user.getSpeed()*10f));
			// With no leash the location is "None" whatever spot holds; with a leash but a null
			// spot, the leash centre is the watcher's location.
			player.sendMessage(prefix+"§c§oLocation: §f"+(user.getLeash()==0?"None":(user.getSpot()==null?user.getWatcher().getName()+"'s Location":"X:"+user.getSpot().getBlockX()+" Y:"+user.getSpot().getBlockY()+" Z:"+user.getSpot().getBlockZ())));
			player.sendMessage(prefix+"§d§oCan Drop Items: §f"+(user.canDrop()?"Yup":"Nope"));
			player.sendMessage(prefix+"§e§oCan Interact: §f"+(user.canUse()?"Yup":"Nope"));
			player.sendMessage(prefix+"§f§oCan Teleport: §f"+(user.canTp()?"Yup":"Nope"));
			player.sendMessage(prefix+"§1§oCan Use Commands: §f"+(user.canCmd()?"Yup":"Nope"));
			if(SafeBuild.worldGuard){
				player.sendMessage(prefix+"§2§oRegion: §f"+(user.getRegion()!=null?user.getRegion().getId():"None"));
			}
			player.sendMessage("");
			player.sendMessage(prefix+"§cTo escape SafeBuild, ask your watcher nicely!");
		}else if(SafeBuild.getUserFromWatcher(player) != null){
			User user = SafeBuild.getUserFromWatcher(player);
			player.sendMessage(prefix+"§8§lUser: §f"+user.getPlayer().getName());
			player.sendMessage(prefix+"§a§oLeash: §f"+(user.getLeash()==0?"None":user.getLeash()));
			player.sendMessage(prefix+"§b§oSpeed: §f"+(user.getSpeed()==0.1f?"Regular":user.getSpeed()*10f));
			// A null spot is phrased from the watcher's view, since the leash then follows the
			// watcher.
			player.sendMessage(prefix+"§c§oLocation: §f"+(user.getLeash()==0?"None":(user.getSpot()==null?"Where ever you are":"X:"+user.getSpot().getBlockX()+" Y:"+user.getSpot().getBlockY()+" Z:"+user.getSpot().getBlockZ())));
			player.sendMessage(prefix+"§d§oCan Drop Items: §f"+(user.canDrop()?"Yup":"Nope"));
			player.sendMessage(prefix+"§e§oCan Interact: §f"+(user.canUse()?"Yup":"Nope"));
			player.sendMessage(prefix+"§f§oCan Teleport: §f"+(user.canTp()?"Yup":"Nope"));
			player.sendMessage(prefix+"§1§oCan Use Commands: §f"+(user.canCmd()?"Yup":"Nope"));
			if(SafeBuild.worldGuard){
				player.sendMessage(prefix+"§2§oRegion: §f"+(user.getRegion()!=null?user.getRegion().getId():"None"));
			}
			player.sendMessage("");
			player.sendMessage(prefix+"§cTo stop SafeBuild, use §a\"/SB <Player>\"");
		}else{
			player.sendMessage(prefix+"§cYou're not in SafeBuild, nor are you watching anyone.");
			player.sendMessage("");
			player.sendMessage(prefix + command);
			player.sendMessage(prefix+"§a§l/SafeBuild Variables §7-> §fExplains each variable");
		}
	}
	/**
	 * Sends one notice to each side after the watcher changes the user's settings.
	 */
	public static void variableUpdates(Player watcher, Player user){
		watcher.sendMessage(prefix+"§e"+user.getName()+"'s§b SafeBuild variables have been updated.");
		user.sendMessage(prefix+"§b Your SafeBuild variables have been updated");
	}
}
