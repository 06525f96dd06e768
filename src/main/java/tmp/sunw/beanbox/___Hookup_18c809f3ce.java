/*
 * Forwards every behave call, unchanged, to the BDash stored by setTarget. Until setTarget runs,
 * target is null and behave throws.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BehaviorListener;

public class ___Hookup_18c809f3ce implements BehaviorListener, Serializable {

    public void setTarget(pelsator.BDash t) {
        target = t;
    }

    public void behave(pelsator.FunctionalityEvent event) {
        target.behave(event);
    }

    private pelsator.BDash target;
}
