package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BDribble;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

/**
 * Hooking up a BDribble (pelsator.BDribble) as a behavior listener (pelsator.BehaviorListener)
 */
public class ___Hookup_18c816b794 implements BehaviorListener, Serializable {
    /**
     * Serialized along with the hookup, since it is not transient.
     */
    private BDribble target;

    public void setTarget(BDribble x) {
        target = x;
    }

    /**
     * Needs setTarget beforehand, otherwise NullPointerException.
     */
    public void behave(FunctionalityEvent fe) {
        target.behave(fe);
    }
}
