/*
 * Of the listener callbacks shown, only handle reaches the Activity set by setTarget; addActivity
 * and canHandle drop their events, and setTarget must precede handle.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c8191f0c implements ActivityListener, Serializable {
    public void setTarget(Activity arg) {
        target = arg;
    }

    public void addActivity(ActivityEvent arg) {
    }

    public void canHandle(ActivityEvent arg) {
    }

    public void handle(ActivityEvent arg) {
        target.handle(arg);
    }

    private Activity target;
}
