package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

/**
 * Hooking up a BBoolean (pelsator.BBoolean) as a behavior listener (pelsator.BehaviorListener)
 */
public class ___Hookup_18c816ad53 implements BehaviorListener, Serializable {
    /**
     * Written out along with the hookup during serialization.
     */
    private BBoolean target;

    public void setTarget(BBoolean x) {
        target = x;
    }

    /**
     * Throws NullPointerException until setTarget has been called.
     */
    public void behave(FunctionalityEvent fe) {
        target.behave(fe);
    }
}
