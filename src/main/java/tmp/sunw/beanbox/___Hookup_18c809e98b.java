/*
 * Forwards each decide call to the DBallPosition held in target. target starts null, so decide
 * throws until setTarget is called.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DecisionListener;

public class ___Hookup_18c809e98b implements DecisionListener, Serializable {

    public void setTarget(pelsator.DBallPosition t) {
        target = t;
    }

    public void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DBallPosition target;
}
