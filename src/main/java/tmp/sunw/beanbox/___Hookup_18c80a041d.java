/*
 * Passes each behave event on to the BDash given to setTarget. Calling behave before setTarget
 * throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BehaviorListener;

public class ___Hookup_18c80a041d implements BehaviorListener, Serializable {

    public void setTarget(pelsator.BDash t) {
        target = t;
    }

    public void behave(pelsator.FunctionalityEvent event) {
        target.behave(event);
    }

    private pelsator.BDash target;
}
