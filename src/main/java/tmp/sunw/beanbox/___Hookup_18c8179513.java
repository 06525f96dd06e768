/*
 * Forwards each decision event it receives as a DecisionListener to one DClosePlayers, so
 * setTarget must run before the first decide call.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DClosePlayers;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c8179513 implements DecisionListener, Serializable {
    public void setTarget(DClosePlayers t) {
        target = t;
    }

    /**
     * The event is passed on unchanged, and nothing is returned.
     */
    public void decide(FunctionalityEvent event) {
        target.decide(event);
    }

    private DClosePlayers target;
}
