package pelsator;

/**
 * The player itself. Its direction is the absolute body direction, not a seen one.
 */
public class SelfInfo extends DynamicObjectInfo {

    private char side;
    private String team;
    private int number;
    private SenseBodyInput sense = new SenseBodyInput();
    private MathVector seenMovement = new MathVector(0, 0);
    private double pendingTurn;

    /**
     * Until a see places it, the player faces the other goal.
     */
    public SelfInfo(char side, String team, int number) {
	super("self", 0);
	this.side = side;
	this.team = team;
	this.number = number;
	setDirection(side == 'l' ? 0 : 180);
    }

    public char getSide() { return side; }
    public String getTeam() { return team; }

    /**
     * Full stamina, effort 1 and speed 0 until the first sense_body arrives.
     */
    public SenseBodyInput getSense() { return sense; }
    public void setSense(SenseBodyInput sense) { this.sense = sense; }

    /**
     * The server turns the body by -moment, so the direction becomes direction - moment. It does so
     * in its next step, so a see of this cycle still shows the body without the turn.
     */
    public void doTurn(double moment) {
	setDirection(Math.IEEEremainder(getDirection() - moment, 360.0));
	pendingTurn += moment;
    }

    /**
     * The turn sent this cycle, which a see of this cycle does not show yet.
     */
    double getPendingTurn() { return pendingTurn; }

    /**
     * The movement at the start of this cycle, which a see of this cycle shows; a dash sent this
     * cycle is in the movement vector but takes effect only in the server's next step.
     */
    MathVector getSeenMovement() { return seenMovement; }

    void advance(double decay) {
	super.advance(decay);
	seenMovement = new MathVector(getPosition().getMagnitude(), getPosition().getAngle());
	pendingTurn = 0;
    }
}
