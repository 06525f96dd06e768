/*
 * Relays every behave call, with the event unchanged, to the BBoolean held in target; setTarget
 * must run before the first event.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c3539428 implements BehaviorListener, Serializable {
    private BBoolean target;
    
    public void setTarget(BBoolean t) {
        target = t;
    }

    @Override
    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }
}
