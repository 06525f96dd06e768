/*
 * Forwards each behavior event it receives as a BehaviorListener to one BBoolean, so setTarget
 * must run before the first behave call.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c8179c6a implements BehaviorListener, Serializable {
    public void setTarget(BBoolean t) {
        target = t;
    }

    /**
     * The event is passed on unchanged.
     */
    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }

    private BBoolean target;
}
