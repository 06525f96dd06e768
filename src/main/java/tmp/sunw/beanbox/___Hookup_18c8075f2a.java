/*
 * Of the three listener callbacks, only canHandle reaches the Activity target, while addActivity
 * and handle do nothing; call setTarget first.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8075f2a implements pelsator.ActivityListener, java.io.Serializable {

	public void setTarget(pelsator.Activity t) {
		target = t;
	}

	public void addActivity(pelsator.ActivityEvent event) {
	}
	public void canHandle(pelsator.ActivityEvent event) {
		target.canHandle(event);
	}
	public void handle(pelsator.ActivityEvent event) {
	}

	private pelsator.Activity target;
}
