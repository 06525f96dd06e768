/*
 * Forwards each behave call unchanged to a BBoolean. target is not transient, so serializing this
 * listener also writes the target.
 */
package tmp.sunw.beanbox;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360c8ef implements BehaviorListener, java.io.Serializable {

    public void setTarget(BBoolean t) {
        target = t;
    }

    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }

    private BBoolean target;
}
