/*
 * Serializable base for inputs, with a settable logical timestamp and a wall-clock time that only
 * subclasses assign.
 */
package pelsator;

import java.io.Serializable;

/**
 * Abstract class as parent of all inputs
 */
public abstract class Input implements Serializable {

    protected long timeStamp;
    protected long realTime;

    /**
     * realTime stays 0 unless a subclass sets it, as Event does.
     */
    Input() {
	timeStamp = 0;
    }

    Input(long timeStamp) {
	this.timeStamp = timeStamp;
    }

    public long getRealTime() {
	return realTime;
    }

    public long getTimeStamp() {
	return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
	this.timeStamp = timeStamp;
    }

    public String toString() {
	return "timeStamp: " + timeStamp;
    }
}
