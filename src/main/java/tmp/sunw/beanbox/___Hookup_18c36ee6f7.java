/*
 * Hands each behavior callback straight to one BBoolean held in a field; the hookup keeps no other
 * state.
 */
package tmp.sunw.beanbox;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

/**
 * Forwards behavior events to a BBoolean bean.
 */
public class ___Hookup_18c36ee6f7 implements BehaviorListener, java.io.Serializable
{
    private BBoolean target;

    public void setTarget(BBoolean target)
    {
        this.target = target;
    }

    public void behave(FunctionalityEvent functionalityEvent)
    {
        // With no target set, this call throws NullPointerException, so wire setTarget first.
        target.behave(functionalityEvent);
    }
}
