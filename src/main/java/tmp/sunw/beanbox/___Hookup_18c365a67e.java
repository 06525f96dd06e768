package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365a67e implements BehaviorListener, Serializable {
    private BBoolean	target;
    public void	setTarget(BBoolean t) {
	target = t;
    }
    /**
     * setTarget must run before the first event, or this throws NullPointerException on target.
     */
    public void	behave(FunctionalityEvent source) {
	target.behave(source);
    }
}
