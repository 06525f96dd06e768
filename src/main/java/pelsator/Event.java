/*
 * A named referee input that is ordered by a logical time and also records its wall-clock creation
 * time.
 */
package pelsator;

/**
 * Referee inputs
 */
public class Event extends Input {
    public long time;
    public String name;

    Event(String name,long time) {
	this.time = time;
	this.name = name;
	realTime = System.currentTimeMillis();
    }

    /**
     * The copy records its own realTime rather than the source's.
     */
    Event(Event event) {
	this.time = event.time;
	this.name = event.name;
	realTime = System.currentTimeMillis();
    }

    public boolean isBefore(Event event) {
	return (time < event.time);
    }

    public String toString() {
	return "Event name: " + name + "\ntime: " + time + "\n";
    }

    /**
     * Matches on name alone, so events with different times compare equal.
     */
    public boolean equals(Event event) {
	return (name.equals(event.name));
    }
}
