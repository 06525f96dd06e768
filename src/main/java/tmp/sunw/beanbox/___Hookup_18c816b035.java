package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

/**
 * Hooking up a BBoolean (pelsator.BBoolean) as a behavior listener (pelsator.BehaviorListener)
 */
public class ___Hookup_18c816b035 implements BehaviorListener, Serializable {
    /**
     * Serialized together with this hookup, since it is not transient.
     */
    private BBoolean target;

    public void setTarget(BBoolean x) {
        target = x;
    }

    /**
     * Requires setTarget first; a null target throws NullPointerException.
     */
    public void behave(FunctionalityEvent fe) {
        target.behave(fe);
    }
}
