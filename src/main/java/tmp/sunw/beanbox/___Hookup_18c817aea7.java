/*
 * Relays only addActivity events to one Activity, which setTarget must supply first; the other two
 * ActivityListener calls are accepted and dropped.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c817aea7 implements ActivityListener, Serializable {
    public void setTarget(Activity t) {
        target = t;
    }

    /**
     * This is the only method here that reaches the target.
     */
    public void addActivity(ActivityEvent event) {
        target.addActivity(event);
    }

    /**
     * Left empty, so canHandle events stop here and never reach the target.
     */
    public void canHandle(ActivityEvent event) {
    }

    public void handle(ActivityEvent event) {
    }

    private Activity target;
}
