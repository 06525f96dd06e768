/*
 * Passes each decide event unchanged to the DBallPosition given to setTarget, which must be called
 * before events are delivered.
 */
package tmp.sunw.beanbox;

import pelsator.DBallPosition;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c81efc75 implements DecisionListener, java.io.Serializable {
    private DBallPosition target;

    public void setTarget(DBallPosition t) {
        target = t;
    }

    public void decide(FunctionalityEvent arg) {
        target.decide(arg);
    }
}
