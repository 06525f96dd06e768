/*
 * Relays BehaviorListener events to a BBoolean target. setTarget must come first, or behave throws
 * NullPointerException on the null field.
 */
package tmp.sunw.beanbox;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360cc77 implements BehaviorListener, java.io.Serializable {

    public void setTarget(BBoolean t) {
        target = t;
    }

    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }

    private BBoolean target;
}
