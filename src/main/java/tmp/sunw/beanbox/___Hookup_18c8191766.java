/*
 * Of the listener callbacks shown, only addActivity reaches the Activity set by setTarget;
 * canHandle and handle drop their events, and setTarget must precede addActivity.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c8191766 implements ActivityListener, Serializable {
    public void setTarget(Activity arg) {
        target = arg;
    }

    public void addActivity(ActivityEvent arg) {
        target.addActivity(arg);
    }

    public void canHandle(ActivityEvent arg) {
    }

    public void handle(ActivityEvent arg) {
    }

    private Activity target;
}
