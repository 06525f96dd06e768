/*
 * Accepts all three ActivityListener callbacks and passes only handle to the stored Activity, so
 * one Activity is reached through one event kind.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

/**
 * Forwards only handle events to an Activity bean.
 */
public class ___Hookup_18c36f1d59 implements ActivityListener, java.io.Serializable
{
    private Activity target;

    public void setTarget(Activity target)
    {
        this.target = target;
    }

    /**
     * Empty body: addActivity events are accepted here and go no further.
     */
    public void addActivity(ActivityEvent activityEvent)
    {
    }

    /**
     * canHandle events are dropped the same way.
     */
    public void canHandle(ActivityEvent activityEvent)
    {
    }

    public void handle(ActivityEvent activityEvent)
    {
        // The single use of target, so a null target throws NullPointerException only when a
        // handle event arrives.
        target.handle(activityEvent);
    }
}
