/*
 * Drives the plug-in through the stub Bukkit. run clears the sender's messages, sends one command
 * line and returns what came back joined together. held sets bob up with a command, then fires
 * five events at him and records each cancel as 1 or 0. The order is drop, interact, teleport,
 * /spawn, then /SB x.
 */
package me.ixdavio.safeBuild;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;

public class SafeBuildTest {
	/**
	 * Each test instance makes new players, and they replace earlier ones of the same name in the
	 * stub's player map.
	 */
	Player alice = new Player("alice"), bob = new Player("bob");

	@BeforeClass public static void load() throws Exception { Bukkit.load(); }
	String run(Player sender, String line){
		sender.messages.clear();
		Bukkit.command(sender.getName() + " sb " + line);
		return String.join("", sender.messages);
	}

	@Test public void watcherPutsUserInChangesVariablesAndLetsGo(){
		assertTrue(run(alice, "BOB leash:5 speed:2 loc:1,2,3 drop:true").contains("bob§b is now in SafeBuild under your watch"));
		assertTrue(String.join("", bob.messages).contains("under §ealice's §bwatch"));
		assertTrue(run(bob, "").matches(".*Watcher: §falice.*Leash: §f5.*Speed: §f2.0.*X:1 Y:2 Z:3.*Drop Items: §fYup.*Interact: §fNope.*"));
		assertTrue(run(alice, "bob use:true loc:here").contains("variables have been updated"));
		// loc:here copies alice's location, which the stub Player fixes at 0,0,0.
		assertTrue(run(alice, "").matches(".*User: §fbob.*Leash: §f5.*X:0 Y:0 Z:0.*Drop Items: §fYup.*Interact: §fYup.*"));
		assertTrue(run(alice, "bob").contains("no longer watching §ebob"));
		assertTrue(run(bob, "").contains("not in SafeBuild"));
	}
	@Test public void variablesAreExplained(){
		assertTrue(run(alice, "vaRiables").contains("Leash:# "));
	}
	@Test public void mistakesShowHelpAndChangeNothing(){
		run(alice, "bob leash:3");
		assertTrue(run(alice, "carl").contains("Help"));
		// loc with two numbers fails the pattern, so leash:4 is not applied either; the leash
		// stays 3.
		assertTrue(run(alice, "bob leash:4 loc:1,2").contains("Help"));
		// carol is not bob's watcher, so she gets help and bob's user is unchanged.
		assertTrue(run(new Player("carol"), "bob").contains("Help"));
		assertEquals(3, SafeBuild.getUser(bob).getLeash());
		// Releases bob, so this test leaves no user behind.
		run(alice, "bob");
	}
	String held(String line) throws Exception {
		String held = "";
		run(alice, line);
		for(PlayerEvent event : new PlayerEvent[]{new PlayerDropItemEvent(), new PlayerInteractEvent(), new PlayerTeleportEvent(), new PlayerCommandPreprocessEvent("/spawn"), new PlayerCommandPreprocessEvent("/SB x")}){
			event.player = bob;
			Bukkit.getPluginManager().callEvent(event);
			held += event.cancelled ? 1 : 0;
		}
		return held;
	}
	@Test public void usersAreHeldToTheirVariables() throws Exception {
		// Traced: bob is held with every flag false, so the first four are cancelled and /SB x
		// passes. Each later line updates that same user, so in 10010 tp stays true from the line
		// before. The last bob releases him, giving 00000.
		assertEquals("11110", held("bob"));
		assertEquals("01010", held("bob drop:true tp:true"));
		assertEquals("10010", held("bob drop:false use:true"));
		assertEquals("00000", held("bob"));
	}
}
