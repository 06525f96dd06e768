/*
 * Forwards each behavior event unchanged to a single BBoolean target; setTarget must run before
 * behave is called.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c354c4b0 implements pelsator.BehaviorListener, java.io.Serializable {

	public void setTarget(pelsator.BBoolean t) {
		target = t;
	}

	public void behave(pelsator.FunctionalityEvent event) {
		// Throws NullPointerException if no target has been set.
		target.behave(event);
	}

	private pelsator.BBoolean target;
}
