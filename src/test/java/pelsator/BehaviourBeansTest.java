/*
 * Each test builds a behaviour bean and calls behave with a FunctionalityEvent for the online
 * player from OnlinePlayerTest. It then reads the single command that reaches the peer. Before
 * that, see(...) puts a synthetic see into the world model so the bean acts on known positions.
 * Numbers are read from the command by position with LoopbackPeer.value.
 */
package pelsator;

import static org.junit.jupiter.api.Assertions.*;
import static pelsator.LoopbackPeer.value;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Each behaviour bean of an online player: the command it sends.
 */
class BehaviourBeansTest extends OnlinePlayerTest {

    /**
     * One Activity is shared by every event in a test; the boolean test reads its properties back.
     */
    Activity activity = new Activity();

    /**
     * Blocks on the peer's 3-second receive, so a bean that sends nothing fails with a timeout.
     */
    String behave(BehaviorListener behaviour, Input input) throws Exception {
	behaviour.behave(new FunctionalityEvent(this, player, activity, input));
	return peer.receive();
    }

    String behave(BehaviorListener behaviour) throws Exception {
	return behave(behaviour, null);
    }

    @Test
    void dashRunsToItsPointOrLooksForTheBall() throws Exception {
	BDash dash = new BDash();
	dash.setCoordinateX(10);
	dash.setCoordinateY(10);
	// Before anything is seen, the bean sends the same 45-degree search turn that the role tests
	// expect.
	assertEquals("(turn 45.0)", behave(dash));
	see(0, 0, 0, "ball", 5, 0);
	// Seen from (0, 0) facing 0, the point (10, 10) lies 45 degrees off the body, which the turn
	// carries as -45.
	assertEquals(-45, value(behave(dash), 1), 1e-6, "turns toward (10, 10) first");
	dash.setPower(60);
	assertEquals("(dash 60.0)", behave(dash));
    }

    @Test
    void moveGoesToItsPointMirroredForTheRightSide() throws Exception {
	BMove move = new BMove();
	move.setCoordinateX(-20);
	move.setCoordinateY(60);
	assertEquals("(turn 45.0)", behave(move));
	see(0, 0, 0, "ball", 5, 0);
	// A y of 60 comes out as 34, held to the field edge that the corner case in
	// RobocupUtilitiesTest also uses.
	assertEquals("(move -20.0 34.0)", behave(move));
	// A right-side world model, under which the same bean point is expected to be mirrored in both
	// coordinates, giving (20, -34).
	player.wm = new WorldModel(WorldModel.cfgData, player.wm.dgWrapper, player, false, 3, "Gamecocks", 1, 'r',
				   new RefereeMessage(0, "play_on"));
	see(0, 0, 0, "ball", 5, 0);
	assertEquals("(move 20.0 -34.0)", behave(move));
    }

    @Test
    void turnFacesItsObject() throws Exception {
	BTurn turn = new BTurn();
	// The ball is at (0, 10) and teammate 5 at (-10, 0). By default the bean turns toward the
	// ball, 90 degrees off the body.
	see(0, 0, 0, "ball", 0, 10, "player Gamecocks 5", -10, 0);
	assertEquals(-90, value(behave(turn), 1), 1e-6);
	turn.setObject("player5");
	assertEquals(-90, value(behave(turn), 1), 1e-6, "the turn before left the body at 90");
	turn.setObject("goal r");
	// "goal r" at (52.5, 0) lies straight behind, where a turn of +180 or -180 are equivalent.
	assertEquals(180, Math.abs(value(behave(turn), 1)), 1e-6);
	turn.setConsiderObject(false);
	turn.setAngle(30);
	assertEquals("(turn 30.0)", behave(turn));
    }

    @Test
    void kickShootAndDribbleKickAKickableBallAndOtherwiseRunBehindIt() throws Exception {
	// A ball 0.5 straight ahead is within kicking reach, so each bean kicks instead of running.
	see(0, 0, 0, "ball", 0.5, 0);
	BKick kick = new BKick();
	kick.setCoordinateX(20);
	String kicked = behave(kick);
	assertTrue(kicked.startsWith("(kick "), kicked);
	assertEquals(0, value(kicked, 2), 1e-6);
	assertTrue(player.wm.getBallInfo().getPosition().getMagnitude() > 0, "the kick moves the ball in the model");
	see(0, 0, 0, "ball", 0.5, 0);
	String shot = behave(new BShoot());
	assertEquals(100, value(shot, 1), 1e-6, shot);
	assertEquals(0, value(shot, 2), 1e-6);
	see(0, 0, 0, "ball", 0.5, 0);
	String dribbled = behave(new BDribble());
	assertEquals(0, value(dribbled, 2), 1e-6);
	// The dribble kicks straight but with less power than the full-power shot.
	assertTrue(value(dribbled, 1) < value(shot, 1));

	// At (5, 5) the ball is out of reach, so the shoot bean turns toward a spot behind the ball
	// instead of kicking.
	see(0, 0, 0, "ball", 5, 5);
	assertEquals(-52.5, value(behave(new BShoot()), 1), 0.1, "turns toward the spot behind the ball");
    }

    @Test
    void catchAndExecuteMethod() throws Exception {
	see(0, 0, 0, "ball", 1, 1);
	assertEquals(-45, value(behave(new BCatchBall()), 1), 1e-6);
	BExecuteMethod method = new BExecuteMethod();
	method.setMethodName("dash");
	// Parameters take the form "type:value"; here dash is called with 50.0.
	method.setMethodParams("double:50");
	assertEquals("(dash 50.0)", behave(method));
    }

    @Test
    void booleanSetsTheActivitysProperty() {
	BBoolean no = new BBoolean();
	no.setValue(false);
	activity.setCanHandle(true);
	// With no property name set, the value is written to the activity's canHandle.
	no.behave(new FunctionalityEvent(this, player, activity, null));
	assertFalse(activity.getCanHandle());
	no.setPropertyName("handle");
	no.behave(new FunctionalityEvent(this, player, activity, null));
	assertFalse(activity.getHandle());
    }

    @Test
    void incorporateObservationKeepsInputsAndMovesBackBeforeKickOff() throws Exception {
	BIncorporateObservation observe = new BIncorporateObservation();
	// The see places the player at (3, 4) with the ball at (5, 5). The referee message that
	// follows moves the player to (-20, 10), drops the ball and sets the play mode.
	observe.behave(new FunctionalityEvent(this, player, activity, ProcessSensoryInput.parse(LoopbackPeer.see(1, 3, 4, 0, "ball", 5, 5))));
	assertEquals(4, player.wm.self.getAbsoluteFieldPosition().getY(), 1e-6);
	assertNotNull(player.wm.getBallInfo());
	assertEquals("(move -20.0 10.0)", behave(observe, new RefereeMessage(2, "before_kick_off")));
	assertNull(player.wm.getBallInfo());
	assertTrue(player.wm.isPlayMode("before_kick_off"));
    }

    @Test
    void errorMessagesNameTheirOwnBean() {
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	// The messages go to System.out, which is captured here and restored in finally so later tests
	// print normally.
	System.setOut(new PrintStream(printed));
	try {
	    BTurn turn = new BTurn();
	    // "net" is not a known object name, and the decision gets an event without a player; each
	    // should print an error that names its own bean.
	    turn.setObject("net");
	    turn.behave(new FunctionalityEvent(this, player, activity, null));
	    new DClosestToBall().decide(new FunctionalityEvent(this));
	} finally {
	    System.setOut(out);
	}
	assertTrue(printed.toString().contains("The object property of BTurn"));
	assertTrue(printed.toString().contains("EXCEPTION: DClosestToBall cannot"));
    }
}
