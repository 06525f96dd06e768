/*
 * Relays each behave event to the BBoolean target; call setTarget before any event arrives.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c807428c implements pelsator.BehaviorListener, java.io.Serializable {

	public void setTarget(pelsator.BBoolean t) {
		target = t;
	}

	public void behave(pelsator.FunctionalityEvent event) {
		target.behave(event);
	}

	private pelsator.BBoolean target;
}
