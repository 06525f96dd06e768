/*
 * Forwards only canHandle events to an Activity target, while addActivity and handle drop theirs.
 * setTarget must run before canHandle, or it throws NullPointerException.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c3610c33 implements ActivityListener, java.io.Serializable {

    public void setTarget(Activity t) {
        target = t;
    }

    public void addActivity(ActivityEvent event) {
    }

    public void canHandle(ActivityEvent event) {
        target.canHandle(event);
    }

    public void handle(ActivityEvent event) {
    }

    private Activity target;
}
