/*
 * Relays only canHandle events to a single Activity target and ignores addActivity and handle
 * events, so this listener passes on just one of the three activity callbacks.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c354fedb implements pelsator.ActivityListener, java.io.Serializable {

	public void setTarget(pelsator.Activity t) {
		target = t;
	}

	public void canHandle(pelsator.ActivityEvent event) {
		// Throws NullPointerException if setTarget has not been called first.
		target.canHandle(event);
	}

	public void addActivity(pelsator.ActivityEvent event) {
	}

	public void handle(pelsator.ActivityEvent event) {
	}

	private pelsator.Activity target;
}
