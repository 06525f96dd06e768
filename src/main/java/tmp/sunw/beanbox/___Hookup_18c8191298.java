/*
 * Relays each behave event unchanged to the BDash stored by setTarget, which must be called before
 * behave runs.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BDash;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c8191298 implements BehaviorListener, Serializable {
    public void setTarget(BDash arg) {
        target = arg;
    }

    public void behave(FunctionalityEvent arg) {
        target.behave(arg);
    }

    private BDash target;
}
