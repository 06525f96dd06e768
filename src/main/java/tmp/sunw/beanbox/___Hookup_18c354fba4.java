/*
 * Relays only addActivity events to a single Activity target and ignores canHandle and handle
 * events, so this listener passes on just one of the three activity callbacks.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c354fba4 implements pelsator.ActivityListener, java.io.Serializable {

	public void setTarget(pelsator.Activity t) {
		target = t;
	}

	public void canHandle(pelsator.ActivityEvent event) {
	}

	public void addActivity(pelsator.ActivityEvent event) {
		// Throws NullPointerException if setTarget has not been called first.
		target.addActivity(event);
	}

	public void handle(pelsator.ActivityEvent event) {
	}

	private pelsator.Activity target;
}
