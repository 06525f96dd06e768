package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DBallPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

/**
 * Hooking up a DBallPosition (pelsator.DBallPosition) as a decision listener (pelsator.DecisionListener)
 */
public class ___Hookup_18c816b3ec implements DecisionListener, Serializable {
    /**
     * Not transient, so it is saved with the hookup when serialized.
     */
    private DBallPosition target;

    public void setTarget(DBallPosition x) {
        target = x;
    }

    /**
     * Every decision is passed straight through; a null target throws NullPointerException.
     */
    public void decide(FunctionalityEvent fe) {
        target.decide(fe);
    }
}
