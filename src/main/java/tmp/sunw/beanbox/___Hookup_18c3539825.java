/*
 * Forwards each behavior event to a BIncorporateObservation target, which must be supplied through
 * setTarget before any event arrives.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BIncorporateObservation;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c3539825 implements BehaviorListener, Serializable {
    /**
     * Non-transient, so serializing this listener also serializes the target, which fails with
     * NotSerializableException if its class is not Serializable.
     */
    private BIncorporateObservation target;
    
    public void setTarget(BIncorporateObservation t) {
        target = t;
    }

    @Override
    public void behave(FunctionalityEvent event) {
        target.behave(event);
    }
}
