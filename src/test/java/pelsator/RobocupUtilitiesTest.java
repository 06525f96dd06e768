/*
 * Tests RobocupUtilities on the online player. Each test sets the world model through see(...),
 * calls a utility, and reads the command it sent from the peer. They cover dashing versus turning,
 * stamina and field limits, kick power, straight kicks, interception, goalie and role behaviour,
 * player counts and angles to objects.
 */
package pelsator;

import static org.junit.jupiter.api.Assertions.*;
import static pelsator.LoopbackPeer.value;

import java.awt.geom.Point2D;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RobocupUtilitiesTest extends OnlinePlayerTest {

    RobocupUtilities ru;

    @BeforeEach
    void utilities() {
	// The player's own instance, so commands go through the player's connection to the peer.
	ru = player.ru;
    }

    @Test
    void dashToPointDashesWhenFacingAndTurnsWhenNot() throws Exception {
	see(0, 0, 0);
	ru.dashToPoint(100, 10, 0);
	assertEquals("(dash 100.0)", peer.receive());
	// A point 30 degrees off with no turn just before gives a turn of -30.
	ru.dashToPoint(100, new Point2D.Double(10 * Math.cos(Math.toRadians(30)), 10 * Math.sin(Math.toRadians(30))));
	assertEquals(-30, value(peer.receive(), 1), 1e-9, "moderately off and no turn before: turn");
	ru.dashToPoint(100, new Point2D.Double(10 * Math.cos(Math.toRadians(50)), 10 * Math.sin(Math.toRadians(50))));
	// At 50 degrees off, right after the turn above, the body is at 30, so the point is only 20
	// degrees off and the utility dashes.
	assertEquals("(dash 100.0)", peer.receive(), "moderately off right after a turn: dash");
	ru.dashToPoint(100, -10, 0);
	// (-10, 0) lies at 180; with the body at 30 after the earlier turn that is 150 off, sent as
	// -150.
	assertEquals(-150, value(peer.receive(), 1), 1e-9, "far off: always turn");
	see("(sense_body 1 (stamina 1250 1) (speed 0))");
	see(0, 0, 0);
	ru.dashToPoint(100, 10, 0);
	// At stamina 1250 the dash power drops to 0.
	assertEquals("(dash 0.0)", peer.receive(), "stamina is kept above the recovery threshold");
	ru.dashToPoint(100, 80, 50);
	// (80, 50) is held to the corner (52.5, 34), about 32.9 degrees off the body.
	assertEquals(-Math.toDegrees(Math.atan2(34, 52.5)), value(peer.receive(), 1), 1e-9, "to the corner");
	see(60, 0, 0);
	ru.dashToPoint(100, 80, 50);
	assertEquals("(turn 90.0)", peer.receive(), "off the field itself it only turns");
    }

    @Test
    void aTurnWhileMovingLeavesTheMovementAsItIs() throws Exception {
	see(0, 0, 0);
	// After a dash, a turn changes only the direction; the model still moves the player 0.6 ahead
	// on the next update.
	ru.dashToPoint(100, 10, 0);
	assertEquals("(dash 100.0)", peer.receive());
	ru.dashToPoint(100, -10, 0);
	assertEquals(-180, value(peer.receive(), 1), 1e-9);
	player.wm.updateAbsolutePositions();
	assertEquals(0.6, player.wm.self.getAbsoluteFieldPosition().getX(), 1e-9, "still moving ahead");
    }

    @Test
    void kickPowerGrowsAsTheBallSitsOffTheBody() throws Exception {
	see(0, 0, 0, "ball", 0.5, 0);
	ru.kickBallToPoint(10.5, 0);
	String ahead = peer.receive();
	// The ball 0.5 ahead has 10 to go to (10.5, 0): 10 / (15 × (1 − 0.25 × 0.5 / 0.7) × 0.027)
	// gives about 30.1.
	assertEquals(10 / (15 * (1 - 0.25 * 0.5 / 0.7) * 0.027), value(ahead, 1), 1e-6);
	assertEquals(0, value(ahead, 2), 1e-9);
	see(0, 0, 0, "ball", 0, 0.5);
	ru.kickBallToPoint(0, 10.5);
	String aside = peer.receive();
	// With the ball 90 degrees to the side the divisor loses a further 0.25 × 0.5, so the power
	// rises to about 35.4.
	assertEquals(10 / (15 * (1 - 0.25 * 0.5 - 0.25 * 0.5 / 0.7) * 0.027), value(aside, 1), 1e-6);
	assertEquals(-90, value(aside, 2), 1e-9);
	see(0, 0, 0, "ball", 0.5, 0);
	ru.kickBallToPoint(52.5, 0);
	// A target 52 away would need more than 100, so the power stops at 100, and the model moves
	// the ball 100 × 0.027 = 2.7.
	assertEquals(100, value(peer.receive(), 1), 1e-9);
	assertEquals(100 * 0.027, player.wm.getBallInfo().getPosition().getX(), 1e-9, "what the kick gives in a cycle");
    }

    @Test
    void straightKickAimsPastThePlayer() {
	see(0, 0, 0, "ball", 1, 0);
	Point2D.Double ahead = new Point2D.Double(10, 0);
	// A target the line already passes cleanly is returned as the same object.
	assertSame(ahead, ru.isStraightKick(ahead, 0.5));
	// A target behind the player is replaced by an aim 0.5 from the player on the side the line
	// passes.
	Point2D.Double aim = ru.isStraightKick(new Point2D.Double(-10, 0.2), 0.5);
	assertEquals(0.5, aim.distance(0, 0), 1e-9);
	assertTrue(aim.getY() > 0.49, "pushed out to the side the line passes");
    }

    @Test
    void interceptPointFollowsTheBallsMovement() {
	// The ball, 10 away, is moving 1 further away each cycle, so the intercept lies well beyond
	// it.
	see("(see 0 ((flag c) 0 0) ((ball) 10 0 1 0))");
	Point2D.Double intercept = ru.findInterceptPoint(player.wm.self, player.wm.getBallInfo());
	assertTrue(intercept.getX() > 20, "the ball runs away from the player: " + intercept);
	assertEquals(0, intercept.getY(), 1e-9);
	ru.dashToPoint(100, 50, 0);
	// After the dash, flag c 0.6 behind puts the player at x 0.6. The ball's -0.24 change is
	// explained by the player's own run, so the ball is treated as at rest at x 10.
	see("(see 1 ((flag c) 0.6 180) ((ball) 9.4 0 -0.24 0))");
	intercept = ru.findInterceptPoint(player.wm.self, player.wm.getBallInfo());
	assertEquals(10, intercept.getX(), 1e-9, "a ball at rest, seen coming closer while the player runs");
    }

    @Test
    void goalieCatchesInItsAreaAndGoesHomeBeforeKickOff() throws Exception {
	see(-50, 0, 0, "ball", -49, 1);
	ru.goalieActivities();
	// From (-50, 0), the ball at (-49, 1) lies 45 degrees off, so the goalie turns -45 to catch
	// it.
	assertEquals(-45, value(peer.receive(), 1), 1e-6);
	player.wm.addInput(new RefereeMessage(1, "before_kick_off"));
	ru.goalieActivities();
	// Before kick-off the goalie moves to (-48, 0).
	assertEquals("(move -48.0 0.0)", peer.receive());
	see(-47, 1, 0, "ball", 0, 0);
	ru.goalieActivities();
	assertEquals("(turn 0.0)", peer.receive());
    }

    @Test
    void rolesLookForABallTheyDoNotSee() throws Exception {
	see(-50, 0, 0);
	// Each of the eleven role methods, with no ball seen, is expected to send the same 45-degree
	// search turn.
	for (Runnable role : List.<Runnable>of(ru::goalieActivities, ru::dtlActivities, ru::dblActivities, ru::mtldActivities,
					       ru::mbldActivities, ru::mcdActivities, ru::mcoActivities, ru::mtroActivities,
					       ru::mbroActivities, ru::otrActivities, ru::obrActivities)) {
	    role.run();
	    assertEquals("(turn 45.0)", peer.receive());
	}
    }

    @Test
    void playerCountsAndAngles() {
	see(0, 0, 0, "ball", 5, 0, "player Gamecocks 2", 3, 1, "player Others 4", 2, -1, "Player", 8, 8);
	// The corners (-1, 2) and (4, -2) enclose the players at (3, 1) and (2, -1) but not the one at
	// (8, 8). Swapping the corners finds none, so their order matters.
	assertEquals(2, ru.playersInRect(-1, 2, 4, -2, player.wm.dynamicObjects, false, null));
	assertEquals(1, ru.playersInRect(-1, 2, 4, -2, player.wm.dynamicObjects, true, "Gamecocks"));
	assertEquals(0, ru.playersInRect(4, -2, -1, 2, player.wm.dynamicObjects, false, null));
	assertEquals(1, ru.playersInCone(5, 0, 90, player.wm.dynamicObjects, false, null), "clockwise of the body");
	// "Player" at (8, 8), about 11.3 away, counts as an opponent alongside Others 4.
	assertEquals(2, ru.getCloseOpponents(20), "a player of unknown team counts as an opponent");
	assertEquals(1, ru.getCloseTeammates(20));
	assertEquals(-90, ru.angleToStaticObject("flag c t"), 1e-6);
	// An unknown flag gives the 45-degree search angle, as does a dynamic-object index with
	// nothing at it.
	assertEquals(45, ru.angleToStaticObject("no such flag"));
	// Index 2 is expected to hold the teammate at (3, 1), about 18.4 degrees off, sent as a
	// negative angle.
	assertEquals(-Math.toDegrees(Math.atan2(1, 3)), ru.angleToDynamicObject(2), 1e-6);
	assertEquals(45, ru.angleToDynamicObject(9));
    }

    @Test
    void getPointGivesACopyOfTheMarker() {
	// Changing the returned point does not change the marker, so later calls still get (52.5, 0).
	ru.getPoint("goal r").x = 0;
	assertEquals(new Point2D.Double(52.5, 0), ru.getPoint("goal r"));
	assertNull(ru.getPoint("no such flag"));
    }
}
