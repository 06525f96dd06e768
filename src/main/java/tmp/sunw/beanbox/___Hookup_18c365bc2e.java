package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DBallPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365bc2e implements DecisionListener, Serializable {
    private DBallPosition	target;
    public void	setTarget(DBallPosition t) {
	target = t;
    }
    /**
     * setTarget must precede any decision event, or the null target throws NullPointerException
     * here.
     */
    public void	decide(FunctionalityEvent source) {
	target.decide(source);
    }
}
