package pelsator;

import java.awt.geom.Point2D;

/**
 * A MathVector that starts at a point of the field, so it also has an end point.
 */
public class AbsoluteMathVector extends MathVector {

    private Point2D.Double origin;

    public AbsoluteMathVector(Point2D.Double from, Point2D.Double to) {
	super(from, to);
	origin = new Point2D.Double(from.getX(), from.getY());
    }

    public AbsoluteMathVector(Point2D.Double origin, double magnitude, double angle) {
	super(magnitude, angle);
	this.origin = origin;
    }

    public Point2D.Double getOrigin() {
	return origin;
    }

    public void setOrigin(Point2D.Double origin) {
	this.origin = origin;
    }

    public Point2D.Double getEndPointLocation() {
	return new Point2D.Double(origin.getX() + getX(), origin.getY() + getY());
    }

    /**
     * The point of the segment from the origin to the end point that lies nearest to point.
     */
    public Point2D.Double getClosestPoint(Point2D.Double point) {
	double dx = getX(), dy = getY();
	double lengthSq = dx * dx + dy * dy;
	double t = 0;
	if (lengthSq > 0)
	    t = ((point.getX() - origin.getX()) * dx + (point.getY() - origin.getY()) * dy) / lengthSq;
	t = Math.max(0, Math.min(1, t));
	return new Point2D.Double(origin.getX() + t * dx, origin.getY() + t * dy);
    }
}
