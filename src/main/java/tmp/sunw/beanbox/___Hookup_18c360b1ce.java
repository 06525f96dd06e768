/*
 * Relays DecisionListener events to a DBallDistance. setTarget must run before decide, or decide
 * throws NullPointerException on the null target.
 */
package tmp.sunw.beanbox;

import pelsator.DBallDistance;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360b1ce implements DecisionListener, java.io.Serializable {

    public void setTarget(DBallDistance t) {
        target = t;
    }

    public void decide(FunctionalityEvent event) {
        target.decide(event);
    }

    private DBallDistance target;
}
