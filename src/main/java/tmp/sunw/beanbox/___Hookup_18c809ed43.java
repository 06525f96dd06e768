/*
 * Passes each behave event on to the BDash set by setTarget. Calling behave before setTarget
 * throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BehaviorListener;

public class ___Hookup_18c809ed43 implements BehaviorListener, Serializable {

    public void setTarget(pelsator.BDash t) {
        target = t;
    }

    public void behave(pelsator.FunctionalityEvent event) {
        target.behave(event);
    }

    /**
     * Not transient, so the target is written out along with this hookup.
     */
    private pelsator.BDash target;
}
