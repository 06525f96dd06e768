/*
 * Adapts ActivityListener so only canHandle events reach the Activity set through setTarget;
 * addActivity and handle are accepted and dropped.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c81ac69d implements ActivityListener, Serializable {

    public void setTarget(Activity t) {
        target = t;
    }

    /**
     * Needs setTarget called first; otherwise target is null and this throws NullPointerException.
     */
    public void canHandle(ActivityEvent fe) {
        target.canHandle(fe);
    }

    public void addActivity(ActivityEvent fe) {
    }

    public void handle(ActivityEvent fe) {
    }

    private Activity target;
}
