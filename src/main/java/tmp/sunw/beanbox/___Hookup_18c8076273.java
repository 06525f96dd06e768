/*
 * Of the three listener callbacks, only handle reaches the Activity target, while addActivity and
 * canHandle do nothing; call setTarget first.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8076273 implements pelsator.ActivityListener, java.io.Serializable {

	public void setTarget(pelsator.Activity t) {
		target = t;
	}

	public void addActivity(pelsator.ActivityEvent event) {
	}
	public void canHandle(pelsator.ActivityEvent event) {
	}
	public void handle(pelsator.ActivityEvent event) {
		target.handle(event);
	}

	private pelsator.Activity target;
}
