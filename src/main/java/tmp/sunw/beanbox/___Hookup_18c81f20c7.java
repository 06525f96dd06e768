/*
 * Forwards canHandle events to the Activity given to setTarget; addActivity and handle calls have
 * empty bodies, so that target never receives them.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c81f20c7 implements ActivityListener, java.io.Serializable {
    private Activity target;

    public void setTarget(Activity t) {
        target = t;
    }

    public void addActivity(ActivityEvent arg) {
    }

    public void canHandle(ActivityEvent arg) {
        target.canHandle(arg);
    }

    public void handle(ActivityEvent arg) {
    }
}
