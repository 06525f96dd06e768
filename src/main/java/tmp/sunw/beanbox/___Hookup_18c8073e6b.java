/*
 * Relays each decide event to the DBallDistance target; call setTarget before any event arrives.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8073e6b implements pelsator.DecisionListener, java.io.Serializable {

	public void setTarget(pelsator.DBallDistance t) {
		target = t;
	}

	public void decide(pelsator.FunctionalityEvent event) {
		target.decide(event);
	}

	private pelsator.DBallDistance target;
}
