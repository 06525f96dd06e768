/*
 * Passes each FunctionalityEvent it gets as a DecisionListener straight to one DZonalPosition,
 * doing no work of its own.
 */
package tmp.sunw.beanbox;

import pelsator.DZonalPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

/**
 * Forwards decision events to a DZonalPosition bean.
 */
public class ___Hookup_18c36ef4ae implements DecisionListener, java.io.Serializable
{
    /**
     * Non-transient, so serializing this listener also serializes the DZonalPosition it refers to.
     */
    private DZonalPosition target;

    public void setTarget(DZonalPosition target)
    {
        this.target = target;
    }

    public void decide(FunctionalityEvent functionalityEvent)
    {
        target.decide(functionalityEvent);
    }
}
