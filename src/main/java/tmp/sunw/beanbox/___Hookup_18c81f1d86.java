/*
 * Passes addActivity events on to the Activity given to setTarget, while canHandle and handle
 * calls are accepted and dropped without reaching that target.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c81f1d86 implements ActivityListener, java.io.Serializable {
    private Activity target;

    public void setTarget(Activity t) {
        target = t;
    }

    public void addActivity(ActivityEvent arg) {
        target.addActivity(arg);
    }

    public void canHandle(ActivityEvent arg) {
    }

    public void handle(ActivityEvent arg) {
    }
}
