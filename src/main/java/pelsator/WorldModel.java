package pelsator;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * What the player believes about the field: itself, the ball and the players it has seen, the
 * markers and the play mode. Positions are absolute field coordinates; see directions are relative
 * to the body and positive clockwise, so an object lies at the absolute angle body - direction.
 */
public class WorldModel {

    public static final double PLAYER_DECAY = 0.4;

    public static ConfigurationData cfgData;
    public DatagramWrapper dgWrapper;
    public SelfInfo self;
    public ArrayList dynamicObjects = new ArrayList();
    public HashMap staticObjects = fieldMarkers();
    public long currentCycle;

    private boolean display;
    private int age;
    private String playMode;

    public WorldModel(ConfigurationData cfgData, DatagramWrapper dgWrapper, PlayerFoundation player,
		      boolean display, int age, String team, int number, char side,
		      RefereeMessage refereeMessage) {
	WorldModel.cfgData = cfgData;
	this.dgWrapper = dgWrapper;
	this.display = display;
	this.age = age;
	self = new SelfInfo(side, team, number);
	addInput(refereeMessage);
    }

    /**
     * Every marker of the field by the name the server sends, with its position.
     */
    public static HashMap fieldMarkers() {
	HashMap m = new HashMap();
	m.put("flag c", new Point2D.Double(0, 0));
	m.put("flag c t", new Point2D.Double(0, 34));
	m.put("flag c b", new Point2D.Double(0, -34));
	m.put("flag t 0", new Point2D.Double(0, 39));
	m.put("flag b 0", new Point2D.Double(0, -39));
	for (int s = -1; s <= 1; s += 2) {
	    String lr = (s < 0) ? "l" : "r";
	    m.put("goal " + lr, new Point2D.Double(52.5 * s, 0));
	    m.put("flag " + lr + " t", new Point2D.Double(52.5 * s, 34));
	    m.put("flag " + lr + " b", new Point2D.Double(52.5 * s, -34));
	    m.put("flag p " + lr + " t", new Point2D.Double(36 * s, 20.16));
	    m.put("flag p " + lr + " c", new Point2D.Double(36 * s, 0));
	    m.put("flag p " + lr + " b", new Point2D.Double(36 * s, -20.16));
	    m.put("flag g " + lr + " t", new Point2D.Double(52.5 * s, 7.01));
	    m.put("flag g " + lr + " b", new Point2D.Double(52.5 * s, -7.01));
	    m.put("flag " + lr + " 0", new Point2D.Double(57.5 * s, 0));
	    for (int n = 10; n <= 50; n += 10) {
		m.put("flag t " + lr + " " + n, new Point2D.Double(n * s, 39));
		m.put("flag b " + lr + " " + n, new Point2D.Double(n * s, -39));
		if (n <= 30) {
		    m.put("flag " + lr + " t " + n, new Point2D.Double(57.5 * s, n));
		    m.put("flag " + lr + " b " + n, new Point2D.Double(57.5 * s, -n));
		}
	    }
	}
	return m;
    }

    /**
     * A see localises the player and replaces the ball and players it shows; a body sense and a
     * referee message are kept. Other inputs change nothing.
     */
    public void addInput(Input input) {
	if (input instanceof ObjectInfoContainer) {
	    ArrayList seen = ((ObjectInfoContainer)input).objects;
	    // the see shows the body without the turn sent this cycle, which is put back afterwards
	    self.setDirection(Math.IEEEremainder(self.getDirection() + self.getPendingTurn(), 360.0));
	    localise(seen);
	    for (Iterator it = seen.iterator(); it.hasNext(); ) {
		ObjectInfo obj = (ObjectInfo)it.next();
		String name = obj.getObjectName().toLowerCase();
		if (name.startsWith("ball"))
		    replace(new BallInfo(obj));
		else if (name.startsWith("player"))
		    replace(new PlayerInfo(obj));
	    }
	    if (display) {
		BallInfo ball = getBallInfo();
		System.out.println("t=" + input.getTimeStamp() + " self " + format(self.getAbsoluteFieldPosition())
				   + " dir " + Math.round(self.getDirection()) + " ball "
				   + (ball == null ? "unknown" : format(ball.getAbsoluteFieldPosition()))
				   + " mode " + playMode);
	    }
	    self.setDirection(Math.IEEEremainder(self.getDirection() - self.getPendingTurn(), 360.0));
	} else if (input instanceof SenseBodyInput) {
	    self.setSense((SenseBodyInput)input);
	} else if (input instanceof RefereeMessage) {
	    playMode = ((RefereeMessage)input).getPlayMode();
	}
    }

    private static String format(Point2D.Double p) {
	return String.format("(%.1f, %.1f)", p.getX(), p.getY());
    }

    /**
     * Position and body direction from two or more markers: the rotation that best turns their
     * offsets as seen from the body onto their offsets on the field. With one marker the tracked
     * direction stands; with none nothing changes.
     */
    private void localise(ArrayList seen) {
	ArrayList markers = new ArrayList();
	double pcx = 0, pcy = 0, vcx = 0, vcy = 0;
	for (Iterator it = seen.iterator(); it.hasNext(); ) {
	    ObjectInfo obj = (ObjectInfo)it.next();
	    Point2D.Double p = (Point2D.Double)staticObjects.get(obj.getObjectName());
	    if (p != null) {
		double a = Math.toRadians(-obj.getDirection());
		double[] m = {p.getX(), p.getY(), obj.getDistance() * Math.cos(a), obj.getDistance() * Math.sin(a)};
		markers.add(m);
		pcx += m[0]; pcy += m[1]; vcx += m[2]; vcy += m[3];
	    }
	}
	int n = markers.size();
	if (n == 0)
	    return;
	pcx /= n; pcy /= n; vcx /= n; vcy /= n;
	if (n > 1) {
	    double dot = 0, cross = 0;
	    for (Iterator it = markers.iterator(); it.hasNext(); ) {
		double[] m = (double[])it.next();
		double px = m[0] - pcx, py = m[1] - pcy, vx = m[2] - vcx, vy = m[3] - vcy;
		dot += vx * px + vy * py;
		cross += vx * py - vy * px;
	    }
	    self.setDirection(Math.toDegrees(Math.atan2(cross, dot)));
	}
	double r = Math.toRadians(self.getDirection());
	self.setAbsoluteFieldPosition(new Point2D.Double(pcx - (vcx * Math.cos(r) - vcy * Math.sin(r)),
							 pcy - (vcx * Math.sin(r) + vcy * Math.cos(r))));
    }

    /**
     * Places a seen object on the field and puts it in place of the entry it equals: any earlier
     * ball, or the player of the same team and number.
     */
    private void replace(DynamicObjectInfo dobj) {
	double angle = self.getDirection() - dobj.getDirection();
	Point2D.Double s = self.getAbsoluteFieldPosition();
	dobj.setAbsoluteFieldPosition(new Point2D.Double(s.getX() + dobj.getDistance() * Math.cos(Math.toRadians(angle)),
							 s.getY() + dobj.getDistance() * Math.sin(Math.toRadians(angle))));
	if (dobj.getGotChanges()) {
	    // distChng runs along the line of sight and dirChng, clockwise, turns that line; both are
	    // relative to the player, whose own movement at the see is added
	    AbsoluteMathVector v = dobj.getPosition();
	    v.setMagnitude(dobj.getDistChng());
	    v.setAngle(angle);
	    v.add(new MathVector(dobj.getDistance() * Math.toRadians(dobj.getDirChng()), angle - 90));
	    v.add(self.getSeenMovement());
	}
	for (Iterator it = dynamicObjects.iterator(); it.hasNext(); ) {
	    Object old = it.next();
	    if ((dobj instanceof BallInfo) ? old instanceof BallInfo
		: old instanceof PlayerInfo && ((PlayerInfo)dobj).equals((PlayerInfo)old))
		it.remove();
	}
	dynamicObjects.add(dobj);
    }

    public BallInfo getBallInfo() {
	for (Iterator it = dynamicObjects.iterator(); it.hasNext(); ) {
	    Object obj = it.next();
	    if (obj instanceof BallInfo)
		return (BallInfo)obj;
	}
	return null;
    }

    public void forgetBall() {
	dynamicObjects.remove(getBallInfo());
    }

    public char getSide() {
	return self.getSide();
    }

    /**
     * True when the current play mode is name, or name followed only by a side and/or a number:
     * "goal" matches goal_l_1 but not goal_kick_l. Underscores count on neither side, so
     * "before_kickoff" and "before_kick_off" are the same.
     */
    public boolean isPlayMode(String name) {
	return playMode != null && playMode.replace("_", "").matches(Pattern.quote(name.replace("_", "")) + "[lr]?\\d*");
    }

    /**
     * One cycle on: self and every object move to their predicted positions, each object's distance
     * and direction become those seen from there, and objects last seen more than age cycles ago
     * are dropped.
     */
    public void updateAbsolutePositions() {
	self.advance(PLAYER_DECAY);
	for (Iterator it = dynamicObjects.iterator(); it.hasNext(); ) {
	    DynamicObjectInfo dobj = (DynamicObjectInfo)it.next();
	    if (currentCycle - dobj.getTimeStamp() > age)
		it.remove();
	    else {
		dobj.advance((dobj instanceof BallInfo) ? cfgData.ball_decay : PLAYER_DECAY);
		MathVector seen = new MathVector(self.getAbsoluteFieldPosition(), dobj.getAbsoluteFieldPosition());
		dobj.setDistance(seen.getMagnitude());
		dobj.setDirection(Math.IEEEremainder(self.getDirection() - seen.getAngle(), 360.0));
	    }
	}
    }

    /**
     * In the own penalty area: the left one for side l, the right one for side r.
     */
    public Boolean inDefensiveHighAlertArea(DynamicObjectInfo dobj) {
	return inPenaltyArea(dobj, (getSide() == 'l') ? -1 : 1);
    }

    public Boolean inLeftHighAlertArea(DynamicObjectInfo dobj) {
	return inPenaltyArea(dobj, -1);
    }

    private Boolean inPenaltyArea(DynamicObjectInfo dobj, int end) {
	Point2D.Double p = dobj.getAbsoluteFieldPosition();
	return Boolean.valueOf(p.getX() * end > 36 && Math.abs(p.getY()) <= 20.16);
    }
}
