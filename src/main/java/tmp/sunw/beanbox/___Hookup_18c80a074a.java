/*
 * Relays each decide event to the DBallPosition stored by setTarget. With no target set, decide
 * throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DecisionListener;

public class ___Hookup_18c80a074a implements DecisionListener, Serializable {

    public void setTarget(pelsator.DBallPosition t) {
        target = t;
    }

    public void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    /**
     * Not transient, so the target is serialized together with this hookup.
     */
    private pelsator.DBallPosition target;
}
