/*
 * Relays each decide event to the DClosestToBall target; call setTarget before any event arrives.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c80745d4 implements pelsator.DecisionListener, java.io.Serializable {

	public void setTarget(pelsator.DClosestToBall t) {
		target = t;
	}

	public void decide(pelsator.FunctionalityEvent event) {
		target.decide(event);
	}

	private pelsator.DClosestToBall target;
}
