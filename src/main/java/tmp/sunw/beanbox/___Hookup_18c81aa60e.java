/*
 * Passes each BehaviorListener behave event, unchanged, to the single BDash set through setTarget.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BDash;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c81aa60e implements BehaviorListener, Serializable {

    public void setTarget(BDash t) {
        target = t;
    }

    /**
     * Needs setTarget called first, or target is null and this throws NullPointerException.
     */
    public void behave(FunctionalityEvent fe) {
        target.behave(fe);
    }

    private BDash target;
}
