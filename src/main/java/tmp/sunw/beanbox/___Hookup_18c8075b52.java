/*
 * Of the three listener callbacks, only addActivity reaches the Activity target, while canHandle
 * and handle do nothing; call setTarget first.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8075b52 implements pelsator.ActivityListener, java.io.Serializable {

	public void setTarget(pelsator.Activity t) {
		target = t;
	}

	public void addActivity(pelsator.ActivityEvent event) {
		target.addActivity(event);
	}
	public void canHandle(pelsator.ActivityEvent event) {
	}
	public void handle(pelsator.ActivityEvent event) {
	}

	private pelsator.Activity target;
}
