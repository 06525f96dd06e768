/*
 * Forwards only handle events to an Activity target, while addActivity and canHandle drop theirs.
 * setTarget must run before handle, or it throws NullPointerException.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c3610feb implements ActivityListener, java.io.Serializable {

    public void setTarget(Activity t) {
        target = t;
    }

    public void addActivity(ActivityEvent event) {
    }

    public void canHandle(ActivityEvent event) {
    }

    public void handle(ActivityEvent event) {
        target.handle(event);
    }

    private Activity target;
}
