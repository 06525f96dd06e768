package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DZonalPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365ade8 implements DecisionListener, Serializable {
    private DZonalPosition	target;
    public void	setTarget(DZonalPosition t) {
	target = t;
    }
    /**
     * Each decision goes to one target; calling setTarget again replaces the receiver rather than
     * adding one.
     */
    public void	decide(FunctionalityEvent source) {
	target.decide(source);
    }
}
