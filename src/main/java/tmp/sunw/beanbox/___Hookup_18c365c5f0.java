package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BDash;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365c5f0 implements BehaviorListener, Serializable {
    private BDash	target;
    public void	setTarget(BDash t) {
	target = t;
    }
    /**
     * Calls the target once per event; before setTarget, a null target raises
     * NullPointerException.
     */
    public void	behave(FunctionalityEvent source) {
	target.behave(source);
    }
}
