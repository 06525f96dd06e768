package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

/**
 * Hooking up an Activity (pelsator.Activity) as an activity listener (pelsator.ActivityListener); forwards canHandle only
 */
public class ___Hookup_18c816c434 implements ActivityListener, Serializable {
    private Activity target;

    public void setTarget(Activity x) {
        target = x;
    }


    /**
     * Empty to satisfy the interface; addActivity events stop here.
     */
    public void addActivity(ActivityEvent ae) {
    }


    public void canHandle(ActivityEvent ae) {
        // The only forwarded call; throws NullPointerException before setTarget.
        target.canHandle(ae);
    }


    /**
     * Dropped as well.
     */
    public void handle(ActivityEvent ae) {
    }

}
