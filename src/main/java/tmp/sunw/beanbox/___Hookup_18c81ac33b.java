/*
 * Adapts ActivityListener so only addActivity events reach the Activity set through setTarget;
 * canHandle and handle are accepted and dropped.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c81ac33b implements ActivityListener, Serializable {

    public void setTarget(Activity t) {
        target = t;
    }

    public void canHandle(ActivityEvent fe) {
    }

    /**
     * Needs setTarget called first; otherwise target is null and this throws NullPointerException.
     */
    public void addActivity(ActivityEvent fe) {
        target.addActivity(fe);
    }

    public void handle(ActivityEvent fe) {
    }

    private Activity target;
}
