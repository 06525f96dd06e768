/*
 * Delivers every decision callback synchronously to one DClosestToBall, adding no filtering or
 * state of its own.
 */
package tmp.sunw.beanbox;

import pelsator.DClosestToBall;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

/**
 * Forwards decision events to a DClosestToBall bean.
 */
public class ___Hookup_18c36eedf4 implements DecisionListener, java.io.Serializable
{
    private DClosestToBall target;

    public void setTarget(DClosestToBall target)
    {
        this.target = target;
    }

    public void decide(FunctionalityEvent functionalityEvent)
    {
        // The event object is passed along as is, so the target sees the same instance the source
        // fired.
        target.decide(functionalityEvent);
    }
}
