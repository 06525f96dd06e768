/*
 * Passes handle events on to the Activity given to setTarget, while addActivity and canHandle
 * calls are accepted and dropped without touching the target.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c81f23fa implements ActivityListener, java.io.Serializable {
    private Activity target;

    public void setTarget(Activity t) {
        target = t;
    }

    public void addActivity(ActivityEvent arg) {
    }

    public void canHandle(ActivityEvent arg) {
    }

    public void handle(ActivityEvent arg) {
        target.handle(arg);
    }
}
