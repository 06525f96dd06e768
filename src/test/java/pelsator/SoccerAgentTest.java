package pelsator;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import example.SoccerAgent;

/**
 * The example's player, composed from the saved compositions, against a loopback peer.
 */
class SoccerAgentTest {

    /** Reads the player's commands until a turn by the given moment; the peer's timeout fails it. */
    static void awaitTurn(LoopbackPeer peer, double moment) throws Exception {
	String command;
	do {
	    command = peer.receive();
	} while (!command.startsWith("(turn ") || Math.abs(LoopbackPeer.value(command, 1) - moment) > 0.5);
    }

    @Test
    void inPlayOnItRunsToTheSpotOfTheBallsZone() throws Exception {
	try (LoopbackPeer peer = new LoopbackPeer()) {
	    PlayerFoundation player = SoccerAgent.compose(new String[] {"", "0", "Examples"});
	    assertTrue(peer.online(player, "(init l 1 play_on)").startsWith("(init Examples "));
	    // ball in the own half, top: the spot (-25, 15) lies at 135 degrees, 90 to the left of the
	    // body once the turn by 45 that the act before this see sent has been made
	    peer.send(LoopbackPeer.see(1, -20, 10, 90, "ball", -30, 20));
	    awaitTurn(peer, -90);
	    // a later cycle, ball in midfield, bottom: the spot (15, -15) lies at -35.5 degrees
	    peer.send(LoopbackPeer.see(3, -20, 10, 90, "ball", 20, -10));
	    awaitTurn(peer, 90 - Math.toDegrees(Math.atan2(-25, 35)));
	}
    }

    @Test
    void beforeKickOffItMovesToItsStartAndFacesTheBall() throws Exception {
	try (LoopbackPeer peer = new LoopbackPeer()) {
	    PlayerFoundation player = SoccerAgent.compose(new String[0]);
	    peer.online(player, "(init l 1 before_kick_off)");
	    peer.send(LoopbackPeer.see(1, 0, 0, 0, "ball", 0, 5));
	    assertEquals("(move -20.0 10.0)", peer.receiveOther("(turn 45.0)"));
	    peer.send(LoopbackPeer.see(2, -20, 10, 0, "ball", -20, 20));
	    awaitTurn(peer, -90);
	}
    }
}
