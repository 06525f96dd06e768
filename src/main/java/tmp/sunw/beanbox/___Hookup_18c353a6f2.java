/*
 * Passes only handle notifications to one Activity target, ignoring addActivity and canHandle;
 * setTarget must supply the target before events arrive.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c353a6f2 implements ActivityListener, Serializable {
    /**
     * Saved with the listener when it is serialized, so the Activity object must be serializable
     * too.
     */
    private Activity target;
    
    public void setTarget(Activity t) {
        target = t;
    }

    @Override
    public void addActivity(ActivityEvent event) {
    }

    @Override
    public void canHandle(ActivityEvent event) {
    }

    @Override
    public void handle(ActivityEvent event) {
        target.handle(event);
    }
}
