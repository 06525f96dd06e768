package pelsator;

import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 * A vector in the field frame, kept as magnitude and angle. Angles are in degrees,
 * counter-clockwise from +x and normalised to -180..180, so a zero vector keeps its angle.
 */
public class MathVector implements Serializable {

    protected double magnitude;
    protected double angle;

    /**
     * The vector from one point to another.
     */
    public MathVector(Point2D.Double from, Point2D.Double to) {
	this(from.distance(to), Math.toDegrees(Math.atan2(to.getY() - from.getY(), to.getX() - from.getX())));
    }

    public MathVector(double magnitude, double angle) {
	this.magnitude = magnitude;
	setAngle(angle);
    }

    public double getMagnitude() {
	return magnitude;
    }

    public void setMagnitude(double magnitude) {
	this.magnitude = magnitude;
    }

    public double getAngle() {
	return angle;
    }

    public void setAngle(double angle) {
	this.angle = Math.IEEEremainder(angle, 360.0);
    }

    public void addToAngle(double delta) {
	setAngle(angle + delta);
    }

    public double getX() {
	return magnitude * Math.cos(Math.toRadians(angle));
    }

    public double getY() {
	return magnitude * Math.sin(Math.toRadians(angle));
    }

    public void add(MathVector v) {
	setComponents(getX() + v.getX(), getY() + v.getY());
    }

    public void subtract(MathVector v) {
	setComponents(getX() - v.getX(), getY() - v.getY());
    }

    private void setComponents(double x, double y) {
	magnitude = Math.hypot(x, y);
	if (magnitude > 0)
	    angle = Math.toDegrees(Math.atan2(y, x));
    }
}
