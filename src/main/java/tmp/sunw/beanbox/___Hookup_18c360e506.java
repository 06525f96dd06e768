/*
 * Relays BehaviorListener events to a BShoot target. target is not transient, so serializing this
 * listener also writes the target.
 */
package tmp.sunw.beanbox;

import pelsator.BShoot;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360e506 implements BehaviorListener, java.io.Serializable {

    public void setTarget(BShoot t) {
        target = t;
    }

    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }

    private BShoot target;
}
