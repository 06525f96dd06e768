/*
 * Adapts ActivityListener so only handle events reach the Activity set through setTarget;
 * canHandle and addActivity are accepted and dropped.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c81ac970 implements ActivityListener, Serializable {

    public void setTarget(Activity t) {
        target = t;
    }

    public void canHandle(ActivityEvent fe) {
    }

    public void addActivity(ActivityEvent fe) {
    }

    /**
     * Needs setTarget called first; otherwise target is null and this throws NullPointerException.
     */
    public void handle(ActivityEvent fe) {
        target.handle(fe);
    }

    private Activity target;
}
