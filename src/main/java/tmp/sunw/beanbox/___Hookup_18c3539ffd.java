/*
 * Routes only addActivity notifications to one Activity target; canHandle and handle calls are
 * accepted and ignored, so the target sees only additions.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c3539ffd implements ActivityListener, Serializable {
    private Activity target;
    
    public void setTarget(Activity t) {
        target = t;
    }

    @Override
    public void addActivity(ActivityEvent event) {
        target.addActivity(event);
    }

    /**
     * Left empty, so canHandle events stop here and never reach the target.
     */
    @Override
    public void canHandle(ActivityEvent event) {
    }

    @Override
    public void handle(ActivityEvent event) {
    }
}
