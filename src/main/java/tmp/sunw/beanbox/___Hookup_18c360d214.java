/*
 * Passes each decide call to a DBallDistance target. target is not transient, so serializing this
 * listener also writes the target.
 */
package tmp.sunw.beanbox;

import pelsator.DBallDistance;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c360d214 implements DecisionListener, java.io.Serializable {

    public void setTarget(DBallDistance t) {
        target = t;
    }

    public void decide(FunctionalityEvent event) {
        target.decide(event);
    }

    private DBallDistance target;
}
