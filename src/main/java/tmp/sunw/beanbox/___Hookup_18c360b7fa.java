/*
 * Passes each decide call straight to a DZonalPosition target. Calling decide before setTarget
 * throws NullPointerException, since target starts null.
 */
package tmp.sunw.beanbox;

import pelsator.DZonalPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360b7fa implements DecisionListener, java.io.Serializable {

    public void setTarget(DZonalPosition t) {
        target = t;
    }

    public void decide(FunctionalityEvent event) {
        target.decide(event);
    }

    private DZonalPosition target;
}
