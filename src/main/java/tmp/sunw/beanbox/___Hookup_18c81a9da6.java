/*
 * Passes each DecisionListener decide event, unchanged, to the single DBallPosition set through
 * setTarget.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DBallPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c81a9da6 implements DecisionListener, Serializable {

    public void setTarget(DBallPosition t) {
        target = t;
    }

    /**
     * Needs setTarget called first; otherwise target is null and this throws NullPointerException.
     */
    public void decide(FunctionalityEvent fe) {
        target.decide(fe);
    }

    private DBallPosition target;
}
