/*
 * Relays every behave callback directly to one BShoot bean stored by setTarget, with no logic of
 * its own.
 */
package tmp.sunw.beanbox;

import pelsator.BShoot;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

/**
 * Forwards behavior events to a BShoot bean.
 */
public class ___Hookup_18c36efffa implements BehaviorListener, java.io.Serializable
{
    private BShoot target;

    public void setTarget(BShoot target)
    {
        this.target = target;
    }

    public void behave(FunctionalityEvent functionalityEvent)
    {
        // Fails with NullPointerException if an event fires before setTarget has been called.
        target.behave(functionalityEvent);
    }
}
