package pelsator;

import java.awt.geom.Point2D;

/**
 * A seen object that moves: the ball or a player. Its position is the origin of its movement
 * vector, which gives the movement per cycle.
 */
public class DynamicObjectInfo extends ObjectInfo {

    private AbsoluteMathVector position = new AbsoluteMathVector(new Point2D.Double(), 0, 0);

    public DynamicObjectInfo(ObjectInfo info) {
	super(info.getObjectName(), info.getTimeStamp());
	setDistance(info.getDistance());
	setDirection(info.getDirection());
	setDistChng(info.getDistChng());
	setDirChng(info.getDirChng());
	setGotChanges(info.getGotChanges());
    }

    public DynamicObjectInfo(String name, int timeStamp) {
	super(name, timeStamp);
    }

    public Point2D.Double getAbsoluteFieldPosition() {
	return position.getOrigin();
    }

    public void setAbsoluteFieldPosition(Point2D.Double point) {
	position.setOrigin(point);
    }

    /**
     * The live movement vector: a change to it changes the prediction.
     */
    public AbsoluteMathVector getPosition() {
	return position;
    }

    public Point2D.Double getPredictedFieldPosition() {
	return position.getEndPointLocation();
    }

    /**
     * Moves to the predicted position; the movement then decays by the given factor.
     */
    void advance(double decay) {
	position.setOrigin(position.getEndPointLocation());
	position.setMagnitude(position.getMagnitude() * decay);
    }
}
