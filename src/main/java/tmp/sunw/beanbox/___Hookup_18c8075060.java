/*
 * Relays each behave event to the BDribble target; call setTarget before any event arrives.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8075060 implements pelsator.BehaviorListener, java.io.Serializable {

	public void setTarget(pelsator.BDribble t) {
		target = t;
	}

	public void behave(pelsator.FunctionalityEvent event) {
		target.behave(event);
	}

	private pelsator.BDribble target;
}
