/*
 * Forwards each behave event unchanged to the BBoolean given to setTarget, so setTarget must come
 * first or behave throws a NullPointerException.
 */
package tmp.sunw.beanbox;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c81eec2d implements BehaviorListener, java.io.Serializable {
    private BBoolean target;

    public void setTarget(BBoolean t) {
        target = t;
    }

    public void behave(FunctionalityEvent arg) {
        target.behave(arg);
    }
}
