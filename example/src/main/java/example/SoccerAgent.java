/*
 * Builds one player and its three activities in code. Each decision or behavior bean is joined to
 * the next by a hookup object that is given a target and registered on its source. compose applies
 * the optional host, port and team arguments, then adds observation, positioning and play in that
 * order; main only puts the composed player online. Each activity method ends by registering three
 * hookups on the player that target that activity. The activities refer to one another by their
 * setName strings through setInhibits.
 */
package example;

import pelsator.Activity;
import pelsator.BBoolean;
import pelsator.BDash;
import pelsator.BIncorporateObservation;
import pelsator.BMove;
import pelsator.BTurn;
import pelsator.DBallPosition;
import pelsator.DInputType;
import pelsator.DPlayMode;
import pelsator.DSelfDistance;
import pelsator.PlayerFoundation;
import tmp.sunw.beanbox.*;

/**
 * Does the bean builder tool's part for one player: creates the beans of three saved compositions,
 * observation, positioning and play, joins them through those compositions' own hookups and puts
 * the player online.
 *
 * java -cp target/classes example.SoccerAgent [host] [port] [team]
 */
public class SoccerAgent {

    /**
     * Start spot shared by the initial location, the positioning activity's at-start check and its
     * move target, so changing it moves all three together.
     */
    static final double START_X = -20, START_Y = 10;

    public static void main(String[] args) {
	compose(args).setOnline(true);
    }

    /**
     * The player with its three activities, not yet online.
     */
    public static PlayerFoundation compose(String[] args) {
	PlayerFoundation player = new PlayerFoundation();
	// Arguments are positional, so a port needs a host before it; a non-numeric port makes
	// Integer.parseInt throw NumberFormatException before any activity is added.
	if (args.length > 0)
	    player.setHostName(args[0]);
	if (args.length > 1)
	    player.setPortNumber(Integer.parseInt(args[1]));
	if (args.length > 2)
	    player.setTeam(args[2]);
	player.setDisplay(true);
	// Double concatenation gives "-20.0, 10.0"; the at-start check in positioning uses the same
	// numbers without the space.
	player.setInitialLocation(START_X + ", " + START_Y);
	observation(player);
	positioning(player);
	play(player);
	return player;
    }

    /**
     * Observation: sensor input goes into the world model, ahead of the other activities.
     */
    static void observation(PlayerFoundation player) {
	Activity activity = new Activity();
	activity.setName("observation");
	// These names must match the setName values in positioning and play, so renaming an activity
	// means changing it here and in positioning's setInhibits too.
	activity.setInhibits("positioning, play");
	DInputType sensorInput = new DInputType();
	BBoolean canHandle = new BBoolean();
	BBoolean cannotHandle = new BBoolean();
	// Only the fallback result is set explicitly; canHandle keeps BBoolean's own default.
	cannotHandle.setValue(false);

	// The activity's CH decision listener feeds sensorInput, whose then and else branches end in
	// canHandle and cannotHandle; the activity's H behavior listener runs BIncorporateObservation.
	___Hookup_18c3538ab7 toInputType = new ___Hookup_18c3538ab7();
	toInputType.setTarget(sensorInput);
	activity.addCHDecisionListener(toInputType);
	___Hookup_18c3538fa4 toCanHandle = new ___Hookup_18c3538fa4();
	toCanHandle.setTarget(canHandle);
	sensorInput.addThenBehaviorListener(toCanHandle);
	___Hookup_18c3539428 toCannotHandle = new ___Hookup_18c3539428();
	toCannotHandle.setTarget(cannotHandle);
	sensorInput.addElseBehaviorListener(toCannotHandle);
	___Hookup_18c3539825 toObservation = new ___Hookup_18c3539825();
	toObservation.setTarget(new BIncorporateObservation());
	activity.addHBehaviorListener(toObservation);

	// The three player listeners are separate hookup classes with the same target, so leaving one
	// out removes only that link for this activity.
	___Hookup_18c3539ffd addActivity = new ___Hookup_18c3539ffd();
	addActivity.setTarget(activity);
	player.addActivityListener(addActivity);
	___Hookup_18c353a3a2 canHandleActivity = new ___Hookup_18c353a3a2();
	canHandleActivity.setTarget(activity);
	player.addActivityListener(canHandleActivity);
	___Hookup_18c353a6f2 handleActivity = new ___Hookup_18c353a6f2();
	handleActivity.setTarget(activity);
	player.addActivityListener(handleActivity);
    }

    /**
     * Positioning: before kick-off and after a goal, move to the start location, then face the
     * ball. It wins over play.
     */
    static void positioning(PlayerFoundation player) {
	Activity activity = new Activity();
	activity.setName("positioning");
	activity.setInhibits("play");
	// Two play-mode decisions in a row: before_kick_off is tried first and, on its else branch,
	// goal; only when both fail does cannotHandle answer.
	DPlayMode beforeKickOff = new DPlayMode();
	beforeKickOff.setPlayMode("before_kick_off");
	DPlayMode goal = new DPlayMode();
	goal.setPlayMode("goal");
	BBoolean canHandle = new BBoolean();
	BBoolean canHandleAfterGoal = new BBoolean();
	BBoolean cannotHandle = new BBoolean();
	cannotHandle.setValue(false);
	DSelfDistance atStart = new DSelfDistance();
	// Built from the same constants as the initial location but without a space after the comma,
	// giving "-20.0,10.0".
	atStart.setLocation(START_X + "," + START_Y);
	BTurn turnToBall = new BTurn();
	BMove moveToStart = new BMove();
	moveToStart.setCoordinateX(START_X);
	moveToStart.setCoordinateY(START_Y);

	___Hookup_18c354b466 toBeforeKickOff = new ___Hookup_18c354b466();
	toBeforeKickOff.setTarget(beforeKickOff);
	activity.addCHDecisionListener(toBeforeKickOff);
	___Hookup_18c354b789 toCanHandle = new ___Hookup_18c354b789();
	toCanHandle.setTarget(canHandle);
	beforeKickOff.addThenBehaviorListener(toCanHandle);
	___Hookup_18c354bd75 toGoal = new ___Hookup_18c354bd75();
	toGoal.setTarget(goal);
	beforeKickOff.addElseDecisionListener(toGoal);
	___Hookup_18c354c146 toCanHandleAfterGoal = new ___Hookup_18c354c146();
	toCanHandleAfterGoal.setTarget(canHandleAfterGoal);
	goal.addThenBehaviorListener(toCanHandleAfterGoal);
	___Hookup_18c354c4b0 toCannotHandle = new ___Hookup_18c354c4b0();
	toCannotHandle.setTarget(cannotHandle);
	goal.addElseBehaviorListener(toCannotHandle);
	// Once the activity handles, atStart decides: its then branch runs turnToBall, its else branch
	// moveToStart with the START coordinates.
	___Hookup_18c354ca20 toAtStart = new ___Hookup_18c354ca20();
	toAtStart.setTarget(atStart);
	activity.addHDecisionListener(toAtStart);
	___Hookup_18c354d3fb toTurn = new ___Hookup_18c354d3fb();
	toTurn.setTarget(turnToBall);
	atStart.addThenBehaviorListener(toTurn);
	___Hookup_18c354cf32 toMove = new ___Hookup_18c354cf32();
	toMove.setTarget(moveToStart);
	atStart.addElseBehaviorListener(toMove);

	___Hookup_18c354fba4 addActivity = new ___Hookup_18c354fba4();
	addActivity.setTarget(activity);
	player.addActivityListener(addActivity);
	___Hookup_18c354fedb canHandleActivity = new ___Hookup_18c354fedb();
	canHandleActivity.setTarget(activity);
	player.addActivityListener(canHandleActivity);
	___Hookup_18c3550217 handleActivity = new ___Hookup_18c3550217();
	handleActivity.setTarget(activity);
	player.addActivityListener(handleActivity);
    }

    /**
     * Play: run to a spot that depends on where the ball is, seen from the own side; a ball
     * on the centre spot counts as midfield bottom.
     */
    static void play(PlayerFoundation player) {
	Activity activity = new Activity();
	activity.setName("play");
	// play sets no inhibits, and its CH behavior listener leads straight to a single BBoolean with
	// no decision before it.
	BBoolean canHandle = new BBoolean();
	// Four ball-position decisions, each with the same relation on both axes and "*" for one
	// coordinate.
	DBallPosition ownHalf = ballPosition("-10", "*", "<");
	DBallPosition ownHalfTop = ballPosition("*", "0", ">");
	DBallPosition midfield = ballPosition("30", "*", "<");
	DBallPosition midfieldTop = ballPosition("*", "5", ">");

	___Hookup_18c81a97c4 toCanHandle = new ___Hookup_18c81a97c4();
	toCanHandle.setTarget(canHandle);
	activity.addCHBehaviorListener(toCanHandle);
	// ownHalf's then branch leads to ownHalfTop, which picks dash(-25, 15) or dash(-25, -15); its
	// else branch leads to midfield, whose then goes to midfieldTop picking dash(15, 15) or
	// dash(15, -15), and whose else dashes to (35, 0).
	___Hookup_18c81a9da6 toOwnHalf = new ___Hookup_18c81a9da6();
	toOwnHalf.setTarget(ownHalf);
	activity.addHDecisionListener(toOwnHalf);
	___Hookup_18c81aa07f toOwnHalfTop = new ___Hookup_18c81aa07f();
	toOwnHalfTop.setTarget(ownHalfTop);
	ownHalf.addThenDecisionListener(toOwnHalfTop);
	___Hookup_18c81aa2de toOwnTop = new ___Hookup_18c81aa2de();
	// BDash clamps targets to ±52.5 on x and ±34 on y when it behaves and negates both for side r,
	// so each target here is given in the left side's frame.
	toOwnTop.setTarget(dash(-25, 15));
	ownHalfTop.addThenBehaviorListener(toOwnTop);
	___Hookup_18c81aa60e toOwnBottom = new ___Hookup_18c81aa60e();
	toOwnBottom.setTarget(dash(-25, -15));
	ownHalfTop.addElseBehaviorListener(toOwnBottom);
	___Hookup_18c81aa9d5 toMidfield = new ___Hookup_18c81aa9d5();
	toMidfield.setTarget(midfield);
	ownHalf.addElseDecisionListener(toMidfield);
	___Hookup_18c81aac7a toMidfieldTop = new ___Hookup_18c81aac7a();
	toMidfieldTop.setTarget(midfieldTop);
	midfield.addThenDecisionListener(toMidfieldTop);
	___Hookup_18c81aaf28 toMidTop = new ___Hookup_18c81aaf28();
	toMidTop.setTarget(dash(15, 15));
	midfieldTop.addThenBehaviorListener(toMidTop);
	___Hookup_18c81ab219 toMidBottom = new ___Hookup_18c81ab219();
	toMidBottom.setTarget(dash(15, -15));
	midfieldTop.addElseBehaviorListener(toMidBottom);
	___Hookup_18c81ab533 toAttack = new ___Hookup_18c81ab533();
	toAttack.setTarget(dash(35, 0));
	midfield.addElseBehaviorListener(toAttack);

	___Hookup_18c81ac33b addActivity = new ___Hookup_18c81ac33b();
	addActivity.setTarget(activity);
	player.addActivityListener(addActivity);
	___Hookup_18c81ac69d canHandleActivity = new ___Hookup_18c81ac69d();
	canHandleActivity.setTarget(activity);
	player.addActivityListener(canHandleActivity);
	___Hookup_18c81ac970 handleActivity = new ___Hookup_18c81ac970();
	handleActivity.setTarget(activity);
	player.addActivityListener(handleActivity);
    }

    /**
     * One relation string is set on both the x and y comparisons, so callers cannot use different
     * relations for the two axes.
     */
    private static DBallPosition ballPosition(String x, String y, String relation) {
	DBallPosition decision = new DBallPosition();
	decision.setCoordinateX(x);
	decision.setCoordinateY(y);
	decision.setRelationX(relation);
	decision.setRelationY(relation);
	return decision;
    }

    /**
     * Power stays at BDash's default of 100.
     */
    private static BDash dash(double x, double y) {
	BDash dash = new BDash();
	dash.setCoordinateX(x);
	dash.setCoordinateY(y);
	return dash;
    }
}
