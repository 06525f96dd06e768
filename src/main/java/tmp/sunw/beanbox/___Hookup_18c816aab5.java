package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DClosestToBall;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

/**
 * Hooking up a DClosestToBall (pelsator.DClosestToBall) as a decision listener (pelsator.DecisionListener)
 */
public class ___Hookup_18c816aab5 implements DecisionListener, Serializable {
    /**
     * Not transient, so serializing this hookup also serializes the target.
     */
    private DClosestToBall target;

    public void setTarget(DClosestToBall x) {
        target = x;
    }

    /**
     * Throws NullPointerException if setTarget was never called.
     */
    public void decide(FunctionalityEvent fe) {
        target.decide(fe);
    }
}
