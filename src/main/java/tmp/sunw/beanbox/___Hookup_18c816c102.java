package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

/**
 * Hooking up an Activity (pelsator.Activity) as an activity listener (pelsator.ActivityListener); forwards addActivity only
 */
public class ___Hookup_18c816c102 implements ActivityListener, Serializable {
    private Activity target;

    public void setTarget(Activity x) {
        target = x;
    }

    /**
     * Only this callback reaches the target; needs setTarget first.
     */
    public void addActivity(ActivityEvent ae) {
        target.addActivity(ae);
    }


    /**
     * Required by the interface; these events are dropped.
     */
    public void canHandle(ActivityEvent ae) {
    }


    /**
     * Also dropped.
     */
    public void handle(ActivityEvent ae) {
    }

}
