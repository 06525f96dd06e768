package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BDribble;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

/**
 * Hooking up a BDribble (pelsator.BDribble) as a behavior listener (pelsator.BehaviorListener)
 */
public class ___Hookup_18c816bab8 implements BehaviorListener, Serializable {
    /**
     * Part of this hookup's serialized state.
     */
    private BDribble target;

    public void setTarget(BDribble x) {
        target = x;
    }

    /**
     * Forwards each event unchanged; NullPointerException if no target is set.
     */
    public void behave(FunctionalityEvent fe) {
        target.behave(fe);
    }
}
