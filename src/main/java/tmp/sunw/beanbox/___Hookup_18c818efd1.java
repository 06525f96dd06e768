/*
 * Forwards each behave event unchanged to the BBoolean given to setTarget, which must be called
 * first because behave dereferences the target.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c818efd1 implements BehaviorListener, Serializable {
    public void setTarget(BBoolean arg) {
        target = arg;
    }

    public void behave(FunctionalityEvent arg) {
        target.behave(arg);
    }

    private BBoolean target;
}
