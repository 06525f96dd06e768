/*
 * Relays every decide call straight to the DBallPosition stored by setTarget. With no target set,
 * decide throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DecisionListener;

public class ___Hookup_18c809d172 implements DecisionListener, Serializable {

    public void setTarget(pelsator.DBallPosition t) {
        target = t;
    }

    public void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DBallPosition target;
}
