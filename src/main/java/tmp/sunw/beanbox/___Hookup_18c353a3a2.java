/*
 * Routes only canHandle notifications to one Activity target; addActivity and handle calls do
 * nothing here.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c353a3a2 implements ActivityListener, Serializable {
    private Activity target;
    
    public void setTarget(Activity t) {
        target = t;
    }

    @Override
    public void addActivity(ActivityEvent event) {
    }

    @Override
    public void canHandle(ActivityEvent event) {
        // Fails with NullPointerException when setTarget has not run first.
        target.canHandle(event);
    }

    @Override
    public void handle(ActivityEvent event) {
    }
}
