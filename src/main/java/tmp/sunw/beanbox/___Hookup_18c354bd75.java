/*
 * Forwards each decision event unchanged to a single DPlayMode target; setTarget must run before
 * decide is called.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c354bd75 implements pelsator.DecisionListener, java.io.Serializable {

	public void setTarget(pelsator.DPlayMode t) {
		target = t;
	}

	public void decide(pelsator.FunctionalityEvent event) {
		// Throws NullPointerException if no target has been set.
		target.decide(event);
	}

	private pelsator.DPlayMode target;
}
