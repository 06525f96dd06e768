/*
 * Forwards each behave call unchanged to a BShoot. setTarget must come first, or behave throws
 * NullPointerException on the null field.
 */
package tmp.sunw.beanbox;

import pelsator.BShoot;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360e13a implements BehaviorListener, java.io.Serializable {

    public void setTarget(BShoot t) {
        target = t;
    }

    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }

    private BShoot target;
}
