/*
 * Relays DecisionListener events to a DZonalPosition. setTarget must run before decide, or decide
 * throws NullPointerException on the null target.
 */
package tmp.sunw.beanbox;

import pelsator.DZonalPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360d7e3 implements DecisionListener, java.io.Serializable {

    public void setTarget(DZonalPosition t) {
        target = t;
    }

    public void decide(FunctionalityEvent event) {
        target.decide(event);
    }

    private DZonalPosition target;
}
