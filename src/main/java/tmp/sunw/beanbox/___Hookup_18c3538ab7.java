/*
 * Adapter that forwards each decision event it receives to one DInputType target, which setTarget
 * must supply beforehand.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DInputType;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c3538ab7 implements DecisionListener, Serializable {
    private DInputType target;
    
    public void setTarget(DInputType t) {
        target = t;
    }

    @Override
    public void decide(FunctionalityEvent event) {
        // Throws NullPointerException if setTarget was never called.
        target.decide(event);
    }
}
