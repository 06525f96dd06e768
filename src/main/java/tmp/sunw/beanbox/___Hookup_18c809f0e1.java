/*
 * Relays each decide event to the DBallPosition given to setTarget. setTarget must precede decide,
 * or decide throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DecisionListener;

public class ___Hookup_18c809f0e1 implements DecisionListener, Serializable {

    public void setTarget(pelsator.DBallPosition t) {
        target = t;
    }

    public void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DBallPosition target;
}
