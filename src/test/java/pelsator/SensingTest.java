/*
 * Tests sensing and the world model without a network. ProcessSensoryInput.parse turns server text
 * into input objects, and WorldModel.addInput uses them to place the player and the ball. Between
 * cycles, updateAbsolutePositions moves objects on, adds predictions and drops old sightings.
 * Other tests cover play-mode matching, penalty-area zones, the name filter of FilteredIterator
 * and the display line. Each test starts from a fresh left-side model built in worldModel.
 */
package pelsator;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SensingTest {

    WorldModel wm;

    @BeforeEach
    void worldModel() throws Exception {
	// Reads ".rcssserver-server.conf" from the working directory, so the tests must run from the
	// project root.
	wm = new WorldModel(new ConfigurationData(".rcssserver-server.conf"), null, null, false, 3,
			    "Gamecocks", 2, 'l', new RefereeMessage(0, "before_kick_off"));
    }

    @Test
    void parsesEachMessageKind() {
	long before = System.currentTimeMillis();
	// The ball's four numbers are distance, direction, distance change and direction change;
	// objects keep the order of the see, with flag c at index 0.
	ObjectInfoContainer see = (ObjectInfoContainer)ProcessSensoryInput.parse("(see 12 ((flag c) 20.1 -5) ((ball) 5.0 10 0.1 2))");
	assertEquals(12, see.getTimeStamp());
	// The real time is stamped during parsing, so it is no earlier than the time taken before.
	assertTrue(see.getRealTime() >= before);
	ObjectInfo ball = (ObjectInfo)see.objects.get(1);
	assertEquals("ball", ball.getObjectName());
	assertEquals(2.0, ball.getDirChng());

	SenseBodyInput body = (SenseBodyInput)ProcessSensoryInput.parse(
	    "(sense_body 13 (view_mode high normal) (stamina 3500 0.8) (speed 0.5) (kick 0))");
	assertEquals(13, body.getTimeStamp());
	assertEquals(3500, body.getStamina());
	assertEquals(0.8, body.getEffort());
	assertEquals(0.5, body.getSpeed());

	RefereeMessage referee = (RefereeMessage)ProcessSensoryInput.parse("(hear 14 referee play_on)");
	assertEquals("play_on", referee.getPlayMode());
	assertEquals(14, referee.getTimeStamp());

	// A hear from any source other than referee becomes a Message.
	Input said = ProcessSensoryInput.parse("(hear 15 30 pass)");
	assertTrue(said instanceof Message);
	assertEquals(15, said.getTimeStamp());
	assertTrue(said.getRealTime() >= before);

	// An unknown message kind, or a time that is not a number, gives null.
	assertNull(ProcessSensoryInput.parse("(error unknown_command)"));
	assertNull(ProcessSensoryInput.parse("(hear x referee)"));
    }

    @Test
    void localisesFromMarkersAndPlacesTheBall() {
	// Player at (-10, 5) with body 30 and every marker exact, so position, direction and the ball
	// at (0, 10) are recovered to within 1e-6.
	wm.addInput(ProcessSensoryInput.parse(LoopbackPeer.see(5, -10, 5, 30, "ball", 0, 10)));
	assertEquals(-10, wm.self.getAbsoluteFieldPosition().getX(), 1e-6);
	assertEquals(5, wm.self.getAbsoluteFieldPosition().getY(), 1e-6);
	assertEquals(30, wm.self.getDirection(), 1e-6);
	assertEquals(new Point2D.Double(0, 10).distance(wm.getBallInfo().getAbsoluteFieldPosition()), 0, 1e-6);
	assertEquals(5, wm.getBallInfo().getTimeStamp());

	// one marker: the tracked direction stands
	wm.addInput(ProcessSensoryInput.parse("(see 6 ((flag c) 10 -60))"));
	assertEquals(30, wm.self.getDirection(), 1e-6);
	// With the body kept at 30, flag c seen at -60 lies at 30 − (−60) = 90 degrees and 10 away,
	// which puts the player at (0, -10).
	assertEquals(0, wm.self.getAbsoluteFieldPosition().distance(0, -10), 1e-9, "flag c lies at 90 degrees");
    }

    @Test
    void playModeIsTheNameOrItFollowedBySideAndNumberUnderscoresAside() {
	// Underscores are ignored, so "before_kickoff" matches "before_kick_off", but a prefix that
	// ends mid-word such as "before" does not.
	assertTrue(wm.isPlayMode("before_kickoff"));
	assertFalse(wm.isPlayMode("before"));
	assertFalse(wm.isPlayMode("play_on"));
	// "goal_l_1" matches its name alone or with its side, but not "goal_kick"; "goal_kick_l" does
	// not count as a goal.
	wm.addInput(new RefereeMessage(3, "goal_l_1"));
	assertTrue(wm.isPlayMode("goal_l"));
	assertTrue(wm.isPlayMode("goal"));
	assertFalse(wm.isPlayMode("goal_kick"));
	wm.addInput(new RefereeMessage(4, "goal_kick_l"));
	assertFalse(wm.isPlayMode("goal"), "a goal kick is no goal");
	assertTrue(wm.isPlayMode("goal_kick"));
    }

    @Test
    void predictsMovementAndDropsWhatIsTooOld() {
	// seen from (0,0) facing +x while running 0.5 along x: the ball 10 ahead, moving 1 outward
	// and turning 1 degree clockwise, as the player sees it. The dash sent this cycle is not in
	// the see yet.
	wm.self.getPosition().setMagnitude(0.5 / WorldModel.PLAYER_DECAY);
	// The preset speed, divided by the decay, comes out as 0.5 along x after this update; the 0.6
	// added next is the dash sent this cycle, which the see does not yet show.
	wm.updateAbsolutePositions();
	wm.self.getPosition().add(new MathVector(0.6, 0));
	wm.addInput(ProcessSensoryInput.parse("(see 1 ((flag c) 0 0) ((ball) 10 0 1 1))"));
	BallInfo ball = wm.getBallInfo();
	Point2D.Double predicted = ball.getPredictedFieldPosition();
	// x = 10 + 1 + 0.5: the ball's seen outward change plus the player's own run. A 1-degree
	// clockwise change at 10 away gives y = −10 × 1° in radians.
	assertEquals(11.5, predicted.getX(), 1e-9);
	assertEquals(-10 * Math.toRadians(1), predicted.getY(), 1e-9);
	wm.updateAbsolutePositions();
	assertEquals(predicted, ball.getAbsoluteFieldPosition());
	// After one update the ball's speed is expected to be 0.94 times the movement just predicted.
	assertEquals(0.94 * Math.hypot(1.5, 10 * Math.toRadians(1)), ball.getPosition().getMagnitude(), 1e-9);

	// The ball was seen at cycle 1 and is still kept at cycle 4, but is dropped at cycle 5.
	wm.currentCycle = 4;
	wm.updateAbsolutePositions();
	assertSame(ball, wm.getBallInfo());
	wm.currentCycle = 5;
	wm.updateAbsolutePositions();
	assertNull(wm.getBallInfo());
    }

    @Test
    void aPredictionGivesTheDistanceAndDirectionSeenFromThePredictedPlace() {
	// the ball at rest 2 ahead and 1 to the right, the player running 1 a cycle along x
	wm.addInput(ProcessSensoryInput.parse(LoopbackPeer.see(1, 0, 0, 0, "ball", 2, -1)));
	wm.self.getPosition().add(new MathVector(1, 0));
	wm.updateAbsolutePositions();
	assertEquals(Math.sqrt(2), wm.getBallInfo().getDistance(), 1e-6);
	assertEquals(45, wm.getBallInfo().getDirection(), 1e-6);
    }

    @Test
    void aTurnSentThisCycleOutlastsTheSeeOfThisCycle() {
	// The see still shows the body before this turn, so the model adds the turn on top and reports
	// -30.
	wm.self.doTurn(30);
	wm.addInput(ProcessSensoryInput.parse(LoopbackPeer.see(1, -10, 5, 0, "ball", 0, 5)));
	assertEquals(-30, wm.self.getDirection(), 1e-6);
	assertEquals(0, wm.self.getAbsoluteFieldPosition().distance(-10, 5), 1e-6);
	assertEquals(0, wm.getBallInfo().getAbsoluteFieldPosition().distance(0, 5), 1e-6);
	wm.updateAbsolutePositions();
	// The next see already shows the body at -30, and the turn is not applied again.
	wm.addInput(ProcessSensoryInput.parse(LoopbackPeer.see(2, -10, 5, -30)));
	assertEquals(-30, wm.self.getDirection(), 1e-6);
    }

    @Test
    void aSeenPlayerReplacesTheSamePlayerAndAnUnknownOneIsAdded() {
	// The same uniform number updates the one entry, while each unnamed "Player" adds a new one,
	// giving 3 entries.
	wm.addInput(ProcessSensoryInput.parse("(see 1 ((flag c) 0 0) ((player Gamecocks 3) 5 0) ((Player) 20 0))"));
	wm.addInput(ProcessSensoryInput.parse("(see 2 ((flag c) 0 0) ((player Gamecocks 3) 6 0) ((Player) 20 0))"));
	assertEquals(3, wm.dynamicObjects.size());
	PlayerInfo three = (PlayerInfo)wm.dynamicObjects.get(1);
	assertEquals(6, three.getAbsoluteFieldPosition().getX(), 1e-9);
	assertEquals(3, three.getUniformNumber());
    }

    @Test
    void zonesArePenaltyAreas() {
	DynamicObjectInfo left = new BallInfo("ball", 0);
	left.setAbsoluteFieldPosition(new Point2D.Double(-40, 20));
	DynamicObjectInfo right = new BallInfo("ball", 0);
	right.setAbsoluteFieldPosition(new Point2D.Double(40, -20));
	DynamicObjectInfo wide = new BallInfo("ball", 0);
	wide.setAbsoluteFieldPosition(new Point2D.Double(-40, 21));
	// For the left side, (-40, 20) is inside and (-40, 21) is outside; the right side mirrors
	// this, and inLeftHighAlertArea does not depend on side.
	assertTrue(wm.inDefensiveHighAlertArea(left));
	assertFalse(wm.inDefensiveHighAlertArea(right));
	assertFalse(wm.inDefensiveHighAlertArea(wide));
	assertTrue(wm.inLeftHighAlertArea(left));
	WorldModel rightSide = new WorldModel(WorldModel.cfgData, null, null, false, 3, "Other", 1, 'r', new RefereeMessage(0, "play_on"));
	assertTrue(rightSide.inDefensiveHighAlertArea(right));
	assertFalse(rightSide.inDefensiveHighAlertArea(left));
	assertTrue(rightSide.inLeftHighAlertArea(left));
    }

    @Test
    void filterMatchesTheStartOfTheName() {
	ObjectInfo own = new ObjectInfo("player Gamecocks 2", 0);
	ObjectInfo other = new ObjectInfo("player Others 2", 0);
	ObjectInfo far = new ObjectInfo("Player", 0);
	ObjectInfo ball = new ObjectInfo("ball", 0);
	// FilteredIterator is given a raw iterator, hence the raw list.
	ArrayList all = new ArrayList(Arrays.asList(own, ball, other, far));
	assertEquals(Arrays.asList(own, other, far), collect(new FilteredIterator(all.iterator(), "[pP]layer.*")));
	// The pattern needs to match only the start of the name: "[pP]layer Gamecocks" with no ".*"
	// still matches "player Gamecocks 2".
	assertEquals(Arrays.asList(own), collect(new FilteredIterator(all.iterator(), "[pP]layer Gamecocks")));
	assertNotEquals(0, ball.compareTo("layer"));
    }

    private static ArrayList collect(FilteredIterator it) {
	ArrayList list = new ArrayList();
	while (it.hasNext())
	    list.add(it.next());
	return list;
    }

    @Test
    void displayPrintsOneLinePerSee() throws Exception {
	// The display flag makes the model print one line after each see; the sense_body adds nothing.
	WorldModel shown = new WorldModel(WorldModel.cfgData, null, null, true, 3, "Gamecocks", 2, 'l', new RefereeMessage(0, "play_on"));
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	System.setOut(new PrintStream(printed));
	try {
	    shown.addInput(ProcessSensoryInput.parse(LoopbackPeer.see(8, -10, 5, 30)));
	    shown.addInput(ProcessSensoryInput.parse("(sense_body 8 (stamina 3000 1) (speed 0))"));
	} finally {
	    System.setOut(out);
	}
	// The direction prints as a whole number and an unseen ball as "unknown".
	assertEquals("t=8 self (-10.0, 5.0) dir 30 ball unknown mode play_on" + System.lineSeparator(), printed.toString());
    }
}
