/*
 * Passes every FunctionalityEvent it receives as a DecisionListener directly to one DBallDistance,
 * adding no filtering or state of its own.
 */
package tmp.sunw.beanbox;

import pelsator.DBallDistance;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

/**
 * Forwards decision events to a DBallDistance bean.
 */
public class ___Hookup_18c36ee30f implements DecisionListener, java.io.Serializable
{
    /**
     * Not transient, so serializing this hookup also writes the DBallDistance it points to.
     */
    private DBallDistance target;

    public void setTarget(DBallDistance target)
    {
        this.target = target;
    }

    public void decide(FunctionalityEvent functionalityEvent)
    {
        target.decide(functionalityEvent);
    }
}
