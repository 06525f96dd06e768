/*
 * Checks how ConfigurationData reads a settings file, and how a player goes online against a
 * LoopbackPeer. The online tests cover the init it sends, the world model it builds from the
 * answer, the goalie flag, reconnecting, the debug log and the agent thread ending when the peer
 * closes.
 */
package pelsator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConnectionTest {

    @TempDir
    File dir;

    @Test
    void settingsFileInBothLineFormsWithDerivedKickableArea() throws Exception {
	File file = new File(dir, "server.conf");
	// Mixes "name : value" and "name = value" lines, a "server::" prefix, comments on their own
	// line and after a value, and a name that is not used.
	Files.writeString(file.toPath(), "# comment\nserver::ball_decay : 0.5\nkickable_margin = 1.0\nplayer_size:0.5 # after\n"
			  + "unused_name : 7\nball_size = 0.1\n");
	ConfigurationData cfg = new ConfigurationData(file.getPath());
	assertEquals(0.5, cfg.ball_decay);
	// 1.6 equals kickable_margin 1.0 + player_size 0.5 + ball_size 0.1 from the file.
	assertEquals(1.6, cfg.kickable_area, 1e-9);
	// kick_power_rate is not in the file, so it keeps 0.027.
	assertEquals(0.027, cfg.kick_power_rate);
	assertThrows(FileNotFoundException.class, () -> new ConfigurationData(new File(dir, "missing").getPath()));
    }

    @Test
    void goingOnlineBuildsTheWorldModelFromTheAnswerAndMovesToTheStart() throws Exception {
	try (LoopbackPeer peer = new LoopbackPeer()) {
	    PlayerFoundation player = new PlayerFoundation();
	    // The start location is given as "x, y" text.
	    player.setInitialLocation("-30, 5");
	    String init = peer.online(player, "(init r 7 kick_off_l)");
	    assertEquals("(init Gamecocks (version 5.00))", init);
	    assertEquals('r', player.wm.getSide());
	    assertEquals(7, player.getPlayerNumber());
	    assertTrue(player.wm.isPlayMode("kick_off"));
	}
    }

    @Test
    void goalieSaysSoAndASecondGoingOnlineReconnects() throws Exception {
	try (LoopbackPeer peer = new LoopbackPeer()) {
	    PlayerFoundation player = new PlayerFoundation();
	    player.setGoalie(true);
	    assertEquals("(init Gamecocks (version 5.00) (goalie))", peer.online(player, "(init l 1 before_kick_off)"));
	    // Going online a second time sends a reconnect with the number the first answer assigned.
	    assertEquals("(reconnect Gamecocks 1)", peer.online(player, "(reconnect l play_on)"));
	    assertTrue(player.wm.isPlayMode("play_on"));
	}
    }

    @Test
    void debugFileHoldsTheTrafficAndTheAgentEndsWhenThePeerCloses() throws Exception {
	File log = new File(dir, "debug.log");
	PlayerFoundation player = new PlayerFoundation();
	player.setDebugFileName(log.getPath());
	Activity turning = new Activity();
	BBoolean canHandle = new BBoolean();
	turning.addCHBehaviorListener(canHandle);
	BTurn turn = new BTurn();
	turn.setConsiderObject(false);
	turning.addHBehaviorListener(turn);
	player.addActivity(turning);
	LoopbackPeer peer = new LoopbackPeer();
	peer.online(player, "(init l 11 play_on)");
	// The agent thread is named after the player number from the init answer, here 11.
	Thread agent = Thread.getAllStackTraces().keySet().stream()
	    .filter(t -> t.getName().equals("Player-11")).findFirst().get();
	peer.send("(see 1)");
	assertEquals("(turn 45.0)", peer.receive());
	// Closing the socket should make the agent thread end within the 5-second join.
	peer.close();
	agent.join(5000);
	assertFalse(agent.isAlive());
	List<String> lines = Files.readAllLines(log.toPath());
	// Each log line is prefixed "sent: " or "received: " in traffic order, starting with the init.
	assertEquals("sent: (init Gamecocks (version 5.00))", lines.get(0));
	assertEquals("received: (init l 11 play_on)", lines.get(1));
	assertTrue(lines.contains("received: (see 1)"));
	assertTrue(lines.contains("sent: (turn 45.0)"));
    }
}
