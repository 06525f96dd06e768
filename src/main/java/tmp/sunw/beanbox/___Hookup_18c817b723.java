package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

/**
 * Relays only handle events to one Activity, which setTarget must supply first; the other two
 * ActivityListener calls are accepted and dropped.
 */
public class ___Hookup_18c817b723 implements ActivityListener, Serializable {
    public void setTarget(Activity t) {
        target = t;
    }

    /**
     * Left empty, so addActivity and canHandle events stop here and never reach the target.
     */
    public void addActivity(ActivityEvent event) {
    }

    public void canHandle(ActivityEvent event) {
    }

    /**
     * This is the only method here that reaches the target.
     */
    public void handle(ActivityEvent event) {
        target.handle(event);
    }

    private Activity target;
}
