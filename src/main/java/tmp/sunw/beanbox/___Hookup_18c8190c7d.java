/*
 * Passes each decide event unchanged to the DBallPosition stored by setTarget; setTarget must run
 * before decide, which dereferences the target.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.DBallPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c8190c7d implements DecisionListener, Serializable {
    public void setTarget(DBallPosition arg) {
        target = arg;
    }

    public void decide(FunctionalityEvent arg) {
        target.decide(arg);
    }

    private DBallPosition target;
}
