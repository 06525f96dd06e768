/*
 * Each test wires a decision bean's then and else listeners so that they record their branch. It
 * calls decide for the online player from OnlinePlayerTest and compares the branch taken. Between
 * calls, see(...) or a referee message changes the world model.
 */
package pelsator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each decision bean of an online player: its then and its else branch.
 */
class DecisionBeansTest extends OnlinePlayerTest {

    /**
     * Branches in the order the listeners recorded them; branch consumes the first one.
     */
    List<String> branches = new ArrayList<>();
    /**
     * Decisions that already have listeners. Without this check each call would add another pair,
     * and one decide would record several branches.
     */
    List<Object> wired = new ArrayList<>();

    /** The branch the decision takes on input, through its then and else behaviour listeners. */
    String branch(DecisionListener decision, Input input) throws Exception {
	if (!wired.contains(decision)) {
	    wired.add(decision);
	    // The add methods are looked up by name, so one helper serves every decision class.
	    decision.getClass().getMethod("addThenBehaviorListener", BehaviorListener.class)
		.invoke(decision, (BehaviorListener)fe -> branches.add("then"));
	    decision.getClass().getMethod("addElseBehaviorListener", BehaviorListener.class)
		.invoke(decision, (BehaviorListener)fe -> branches.add("else"));
	}
	decision.decide(new FunctionalityEvent(this, player, new Activity(), input));
	// If the decision took neither branch, the list is empty and remove throws.
	return branches.remove(0);
    }

    String branch(DecisionListener decision) throws Exception {
	return branch(decision, null);
    }

    @Test
    void playModeAndInputType() throws Exception {
	DPlayMode playOn = new DPlayMode();
	// The default play mode gives then in play_on and else once the referee switches to
	// before_kick_off.
	assertEquals("then", branch(playOn));
	player.wm.addInput(new RefereeMessage(3, "before_kick_off"));
	assertEquals("else", branch(playOn));

	DInputType sensorInput = new DInputType();
	// By default a see takes the then branch, while an Event or a Message takes else;
	// setInputType("Event") makes events pass.
	assertEquals("then", branch(sensorInput, ProcessSensoryInput.parse("(see 1)")));
	assertEquals("else", branch(sensorInput, new Event("act", 0)));
	assertEquals("else", branch(sensorInput, new Message()));
	sensorInput.setInputType("Event");
	assertEquals("then", branch(sensorInput, new Event("act", 0)));
    }

    @Test
    void ballUnknownDistanceAndPosition() throws Exception {
	DBallUnknown unknown = new DBallUnknown();
	DBallDistance kickable = new DBallDistance();
	kickable.setField(true);
	DBallPosition ownHalf = new DBallPosition();
	ownHalf.setCoordinateX("0");
	assertEquals("then", branch(unknown));
	assertEquals("else", branch(kickable));
	assertEquals("else", branch(ownHalf));

	// Player at (-10, 0) with the ball 0.5 away at (-9.5, 0). DBallDistance with field set gives
	// then here and else at 2 away, at (-8, 0).
	see(-10, 0, 0, "ball", -9.5, 0);
	assertEquals("else", branch(unknown));
	assertEquals("then", branch(kickable));
	assertEquals("then", branch(ownHalf));
	ownHalf.setCoordinateY("-1");
	assertEquals("else", branch(ownHalf), "both axes must hold");
	// "*" clears the y constraint again, which the right-side check below relies on.
	ownHalf.setCoordinateY("*");

	see(-10, 0, 0, "ball", -8, 0);
	assertEquals("else", branch(kickable));

	// the right side reads coordinates from its own view: its own half is x > 0
	player.wm = new WorldModel(WorldModel.cfgData, player.wm.dgWrapper, player, false, 3, "Gamecocks", 1, 'r',
				   new RefereeMessage(0, "play_on"));
	// The right-side player at (10, 0) faces 180, so the ball at (9, 0) lies 1 ahead of it.
	see(10, 0, 180, "ball", 9, 0);
	assertEquals("then", branch(ownHalf));
    }

    @Test
    void selfPositionDistanceAndZone() throws Exception {
	// Player at (-10, 5) with the ball at (-40, 0).
	see(-10, 5, 0, "ball", -40, 0);
	DSelfPosition anywhere = new DSelfPosition();
	assertEquals("then", branch(anywhere), "no constraint holds everywhere");
	DSelfPosition behindHalfway = new DSelfPosition();
	behindHalfway.setCoordinateX("0");
	behindHalfway.setRelationX("<");
	assertEquals("then", branch(behindHalfway));

	DSelfDistance nearStart = new DSelfDistance();
	// "-12, 5" is exactly 2 from (-10, 5), so the distance limit is inclusive. "flag c" at (0, 0)
	// is about 11.2 away and gives else.
	nearStart.setLocation("-12, 5");
	nearStart.setDistance(2);
	assertEquals("then", branch(nearStart));
	nearStart.setLocation("flag c");
	assertEquals("else", branch(nearStart));

	DZonalPosition selfInZone = new DZonalPosition();
	assertEquals("then", branch(selfInZone));
	DZonalPosition ballInDanger = new DZonalPosition();
	// The ball at (-40, 0) lies in this zone; SensingTest shows (-40, 20) inside and (-40, 21)
	// outside it.
	ballInDanger.setZone("DefensiveHighAlertArea");
	ballInDanger.setObject("ball");
	assertEquals("then", branch(ballInDanger));

	see(10, 5, 0, "ball", 0, 0);
	assertEquals("else", branch(behindHalfway));
	assertEquals("else", branch(ballInDanger));
	player.setZone("-52.5, -34, 52.5, 68");
	assertEquals("else", branch(selfInZone));
    }

    @Test
    void closePlayersAndClosestToBall() throws Exception {
	DClosePlayers crowded = new DClosePlayers();
	DClosestToBall closest = new DClosestToBall();
	// The opponent at (3, 1), about 3.2 away, counts as close. The opponent being nearer the ball
	// does not stop the player from being closest.
	see(0, 0, 0, "ball", 5, 0, "player Others 4", 3, 1);
	assertEquals("then", branch(crowded));
	assertEquals("then", branch(closest), "an opponent nearer to the ball does not count");
	// Teammate 2 at (6, 0.5) is about 1.1 from the ball at (5, 0), nearer than the player 5 away,
	// so the player is not closest.
	see(0, 0, 0, "ball", 5, 0, "player Others 4", 8, 1, "player Gamecocks 2", 6, 0.5);
	assertEquals("else", branch(crowded));
	assertEquals("else", branch(closest));
    }

    @Test
    void ifThenElseAndExecuteMethod() throws Exception {
	DIfThenElse ifThenElse = new DIfThenElse();
	assertEquals("then", branch(ifThenElse), "the if listener is optional");
	BBoolean no = new BBoolean();
	// The BBoolean writes false into the DIfThenElse's decision property, which turns the next
	// decide to else.
	no.setClassName("DIfThenElse");
	no.setPropertyName("decision");
	no.setValue(false);
	ifThenElse.addIfBehaviorListener(no);
	assertEquals("else", branch(ifThenElse));

	DExecuteMethod method = new DExecuteMethod();
	assertEquals("then", branch(method));
	method.setClassName("WorldModel");
	method.setMethodName("isPlayMode");
	// In play_on, isPlayMode("before_kick_off") returns false, so the bean takes else.
	method.setMethodParams("String:before_kick_off");
	assertEquals("else", branch(method));
    }
}
