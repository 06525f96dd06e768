/*
 * Relays each decide event to the DBallPosition held in target. That field starts null, so
 * setTarget must precede decide.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DecisionListener;

public class ___Hookup_18c809d855 implements DecisionListener, Serializable {

    public void setTarget(pelsator.DBallPosition t) {
        target = t;
    }

    public void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DBallPosition target;
}
