/*
 * Relays every decide event, unchanged, to the DBallPosition set through setTarget. setTarget must
 * run first, or decide throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DecisionListener;

public class ___Hookup_18c809e518 implements DecisionListener, Serializable {

    public void setTarget(pelsator.DBallPosition t) {
        target = t;
    }

    public void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DBallPosition target;
}
