package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BTurn;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365b156 implements BehaviorListener, Serializable {
    private BTurn	target;
    public void	setTarget(BTurn t) {
	target = t;
    }
    /**
     * Passes the same event object on unchanged; the target must be set first or this throws.
     */
    public void	behave(FunctionalityEvent source) {
	target.behave(source);
    }
}
