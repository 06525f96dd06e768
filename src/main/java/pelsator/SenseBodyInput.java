/*
 * Parses a sense_body message for stamina, effort and speed, keeping full stamina, effort 1 and
 * speed 0 for any value the message lacks.
 */
package pelsator;

import java.util.StringTokenizer;

/**
 * A body sense: "(sense_body T (view_mode high normal) (stamina 4000 1) (speed 0.5) ...)".
 */
public class SenseBodyInput extends SensorInput {

    private double stamina = 4000;
    private double effort = 1;
    private double speed = 0;

    SenseBodyInput() {
    }

    SenseBodyInput(String message) {
	StringTokenizer st = new StringTokenizer(message, "() ");
	st.nextToken();
	timeStamp = Long.parseLong(st.nextToken());
	// Tokens are read one at a time, so unknown entries and their values are skipped; a
	// non-numeric value after stamina or speed throws NumberFormatException.
	while (st.hasMoreTokens()) {
	    String name = st.nextToken();
	    if (name.equals("stamina")) {
		stamina = Double.parseDouble(st.nextToken());
		effort = Double.parseDouble(st.nextToken());
	    } else if (name.equals("speed")) {
		speed = Double.parseDouble(st.nextToken());
	    }
	}
    }

    public double getStamina() { return stamina; }
    public double getEffort() { return effort; }
    public double getSpeed() { return speed; }

    public String toString() {
	return "sense_body stamina " + stamina + " effort " + effort + " speed " + speed + " " + super.toString();
    }
}
