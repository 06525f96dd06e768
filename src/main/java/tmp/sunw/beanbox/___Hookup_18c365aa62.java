package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DBallUnknown;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365aa62 implements DecisionListener, Serializable {
    /**
     * Not transient, so serializing this hookup also writes the target, which must be
     * serializable.
     */
    private DBallUnknown	target;
    public void	setTarget(DBallUnknown t) {
	target = t;
    }
    public void	decide(FunctionalityEvent source) {
	target.decide(source);
    }
}
