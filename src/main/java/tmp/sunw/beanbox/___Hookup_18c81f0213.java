/*
 * Forwards each behave event to the BDash set through setTarget; calling behave before setTarget
 * throws a NullPointerException.
 */
package tmp.sunw.beanbox;

import pelsator.BDash;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c81f0213 implements BehaviorListener, java.io.Serializable {
    private BDash target;

    public void setTarget(BDash t) {
        target = t;
    }

    public void behave(FunctionalityEvent arg) {
        target.behave(arg);
    }
}
