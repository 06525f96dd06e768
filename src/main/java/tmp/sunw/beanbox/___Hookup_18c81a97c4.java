/*
 * Passes each BehaviorListener behave event, unchanged, to the single BBoolean set through
 * setTarget.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c81a97c4 implements BehaviorListener, Serializable {

    public void setTarget(BBoolean t) {
        target = t;
    }

    /**
     * Needs setTarget called first; otherwise target is null and this throws NullPointerException.
     */
    public void behave(FunctionalityEvent fe) {
        target.behave(fe);
    }

    private BBoolean target;
}
