package pelsator;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * One object of a see message: its name and the values the server gave for it. Distance and
 * direction are relative to the body; the direction is positive clockwise.
 */
public class ObjectInfo implements Comparable, Serializable {

    private String objectName;
    protected long timeStamp;
    private double distance;
    private double direction;
    private double distChng;
    private double dirChng;
    private double bodyDir;
    private double headDir;
    private boolean gotChanges = false;

    public ObjectInfo(String name, long timeStamp) {
	objectName = name;
	this.timeStamp = timeStamp;
    }

    /**
     * Compared with a String, the string is a regular expression: 0 when it matches the start of
     * the object name, 1 otherwise, as for anything else. FilteredIterator relies on this.
     */
    public int compareTo(Object o) {
	if (o instanceof String && Pattern.compile((String)o).matcher(objectName).lookingAt())
	    return 0;
	return 1;
    }

    public String getObjectName() { return objectName; }
    public void setObjectName(String name) { objectName = name; }
    public long getTimeStamp() { return timeStamp; }
    public double getDistance() { return distance; }
    public void setDistance(double distance) { this.distance = distance; }
    public double getDirection() { return direction; }
    public void setDirection(double direction) { this.direction = direction; }
    public double getDistChng() { return distChng; }
    public void setDistChng(double distChng) { this.distChng = distChng; }
    public double getDirChng() { return dirChng; }
    public void setDirChng(double dirChng) { this.dirChng = dirChng; }
    public void setBodyDir(double bodyDir) { this.bodyDir = bodyDir; }
    public void setHeadDir(double headDir) { this.headDir = headDir; }
    public boolean getGotChanges() { return gotChanges; }
    public void setGotChanges(boolean gotChanges) { this.gotChanges = gotChanges; }

    public String toString() {
	return objectName + " t=" + timeStamp + " dist=" + distance + " dir=" + direction
	    + (gotChanges ? " distChng=" + distChng + " dirChng=" + dirChng : "");
    }
}
