/*
 * Forwards only addActivity events to an Activity target, while canHandle and handle drop theirs.
 * setTarget must run before addActivity, or it throws NullPointerException.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c3610823 implements ActivityListener, java.io.Serializable {

    public void setTarget(Activity t) {
        target = t;
    }

    public void addActivity(ActivityEvent event) {
        target.addActivity(event);
    }

    public void canHandle(ActivityEvent event) {
    }

    public void handle(ActivityEvent event) {
    }

    private Activity target;
}
