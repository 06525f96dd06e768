package pelsator;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * A player of side l online in play_on against a loopback peer that sends nothing, so its loop
 * waits while a test feeds the world model and reads the commands at the peer.
 */
abstract class OnlinePlayerTest {

    LoopbackPeer peer;
    PlayerFoundation player;

    @BeforeEach
    void online() throws Exception {
	peer = new LoopbackPeer();
	player = new PlayerFoundation();
	peer.online(player, "(init l 1 play_on)");
    }

    @AfterEach
    void close() {
	peer.close();
    }

    /** An input of the next cycle, in which the commands sent before it have taken effect. */
    void see(String see) {
	player.wm.updateAbsolutePositions();
	player.wm.addInput(ProcessSensoryInput.parse(see));
    }

    void see(double x, double y, double body, Object... objects) {
	see(LoopbackPeer.see(0, x, y, body, objects));
    }
}
