/*
 * Forwards each behavior event it receives as a BehaviorListener to one BShoot, so setTarget must
 * run before the first behave call.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BShoot;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c817a9a6 implements BehaviorListener, Serializable {
    public void setTarget(BShoot t) {
        target = t;
    }

    /**
     * The event is passed on unchanged.
     */
    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }

    private BShoot target;
}
