package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BDash;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365c1fe implements BehaviorListener, Serializable {
    private BDash	target;
    public void	setTarget(BDash t) {
	target = t;
    }
    /**
     * Forwards on the caller's thread; any exception from the target propagates back to the
     * caller.
     */
    public void	behave(FunctionalityEvent source) {
	target.behave(source);
    }
}
