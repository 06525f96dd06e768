/*
 * Relays DecisionListener events to a DClosestToBall. setTarget must run before decide, or decide
 * throws NullPointerException on the null target.
 */
package tmp.sunw.beanbox;

import pelsator.DClosestToBall;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360bd1f implements DecisionListener, java.io.Serializable {

    public void setTarget(DClosestToBall t) {
        target = t;
    }

    public void decide(FunctionalityEvent event) {
        target.decide(event);
    }

    private DClosestToBall target;
}
