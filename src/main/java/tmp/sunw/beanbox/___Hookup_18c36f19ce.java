/*
 * Takes every ActivityListener callback but sends only canHandle on to the stored Activity;
 * addActivity and handle calls end here.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

/**
 * Forwards only canHandle events to an Activity bean.
 */
public class ___Hookup_18c36f19ce implements ActivityListener, java.io.Serializable
{
    private Activity target;

    public void setTarget(Activity target)
    {
        this.target = target;
    }

    /**
     * Deliberately empty, so addActivity events never reach the target.
     */
    public void addActivity(ActivityEvent activityEvent)
    {
    }

    public void canHandle(ActivityEvent activityEvent)
    {
        // Only this path reads target, so it must be set before a canHandle event fires.
        target.canHandle(activityEvent);
    }

    /**
     * Handle events are discarded without touching target.
     */
    public void handle(ActivityEvent activityEvent)
    {
    }
}
