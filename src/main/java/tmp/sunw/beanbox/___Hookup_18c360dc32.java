/*
 * Relays BehaviorListener events to a BCatchBall target. setTarget must come first, or behave
 * throws NullPointerException on the null field.
 */
package tmp.sunw.beanbox;

import pelsator.BCatchBall;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360dc32 implements BehaviorListener, java.io.Serializable {

    public void setTarget(BCatchBall t) {
        target = t;
    }

    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }

    private BCatchBall target;
}
