/*
 * Passes each behave event, unchanged, to the BDash set through setTarget. setTarget must be
 * called first, or behave throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BehaviorListener;

public class ___Hookup_18c809d533 implements BehaviorListener, Serializable {

    public void setTarget(pelsator.BDash t) {
        target = t;
    }

    public void behave(pelsator.FunctionalityEvent event) {
        target.behave(event);
    }

    private pelsator.BDash target;
}
