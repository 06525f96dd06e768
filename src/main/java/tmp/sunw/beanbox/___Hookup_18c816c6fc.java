package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

/**
 * Hooking up an Activity (pelsator.Activity) as an activity listener (pelsator.ActivityListener); forwards handle only
 */
public class ___Hookup_18c816c6fc implements ActivityListener, Serializable {
    private Activity target;

    public void setTarget(Activity x) {
        target = x;
    }


    /**
     * Ignored; only handle reaches the target.
     */
    public void addActivity(ActivityEvent ae) {
    }


    /**
     * Ignored as well.
     */
    public void canHandle(ActivityEvent ae) {
    }


    /**
     * A null target, from skipping setTarget, throws NullPointerException.
     */
    public void handle(ActivityEvent ae) {
        target.handle(ae);
    }

}
