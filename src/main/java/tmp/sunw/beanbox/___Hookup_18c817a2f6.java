/*
 * Forwards each decision event it receives as a DecisionListener to one DBallPosition, so
 * setTarget must run before the first decide call.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DBallPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c817a2f6 implements DecisionListener, Serializable {
    public void setTarget(DBallPosition t) {
        target = t;
    }

    /**
     * The event is passed on unchanged, and nothing is returned.
     */
    public void decide(FunctionalityEvent event) {
        target.decide(event);
    }

    private DBallPosition target;
}
