package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BDash;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365b4ca implements BehaviorListener, Serializable {
    /**
     * Serialized with the hookup; a target that is not serializable makes writing this object
     * fail.
     */
    private BDash	target;
    public void	setTarget(BDash t) {
	target = t;
    }
    public void	behave(FunctionalityEvent source) {
	target.behave(source);
    }
}
