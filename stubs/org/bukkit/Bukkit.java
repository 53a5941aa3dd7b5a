// Bukkit stand-in: main loads the plug-in that plugin.yml names and runs each input line as a player's command.
package org.bukkit;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
public class Bukkit {
	public static final World world = new World();
	public static final Map<String, Player> players = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static JavaPlugin plugin;
	public static PluginManager getPluginManager(){ return pluginManager; }
	/**
	 * Exact name only, case-insensitive; Bukkit's getPlayer also accepts a name prefix.
	 */
	public static Player getPlayer(String name){ return players.get(name.toLowerCase()); }
	public static void load() throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
	}
	public static void command(String line){
		String[] words = line.trim().split(" +");
		if(words.length < 2) return;
		Player player = getPlayer(words[0]);
		plugin.onCommand(player != null ? player : new Player(words[0]), new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
	}
	public static void main(String[] args) throws Exception {
		load();
		for(Scanner input = new Scanner(System.in); input.hasNextLine();) command(input.nextLine());
	}
}
