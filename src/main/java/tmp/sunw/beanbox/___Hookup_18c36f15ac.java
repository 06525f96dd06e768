/*
 * Listens for all three ActivityListener callbacks but passes only addActivity on to the stored
 * Activity; canHandle and handle events are dropped.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

/**
 * Forwards only addActivity events to an Activity bean.
 */
public class ___Hookup_18c36f15ac implements ActivityListener, java.io.Serializable
{
    private Activity target;

    public void setTarget(Activity target)
    {
        this.target = target;
    }

    public void addActivity(ActivityEvent activityEvent)
    {
        // The only method that touches target, so a missing target fails only on addActivity
        // events.
        target.addActivity(activityEvent);
    }

    /**
     * Empty body: canHandle events stop here and never reach the Activity.
     */
    public void canHandle(ActivityEvent activityEvent)
    {
    }

    /**
     * Handle events are dropped the same way, with no call on target.
     */
    public void handle(ActivityEvent activityEvent)
    {
    }

}
