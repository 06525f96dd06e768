package pelsator;

/**
 * Parent of the inputs that come from the server's sensors: see, sense_body and the referee.
 */
public abstract class SensorInput extends Input {

    SensorInput() {
    }

    SensorInput(long timeStamp) {
	super(timeStamp);
    }
}
