/*
 * Of the listener callbacks shown, only canHandle reaches the Activity set by setTarget;
 * addActivity and handle drop their events, and setTarget must precede canHandle.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c8191bb1 implements ActivityListener, Serializable {
    public void setTarget(Activity arg) {
        target = arg;
    }

    public void addActivity(ActivityEvent arg) {
    }

    public void canHandle(ActivityEvent arg) {
        target.canHandle(arg);
    }

    public void handle(ActivityEvent arg) {
    }

    private Activity target;
}
