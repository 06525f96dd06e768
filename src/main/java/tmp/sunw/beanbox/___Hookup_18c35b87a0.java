/*
 * Passes only canHandle events to the Activity target; addActivity and handle calls are accepted
 * but do nothing.
 */
package tmp.sunw.beanbox;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

public class ___Hookup_18c35b87a0 implements ActivityListener, java.io.Serializable {

    public void setTarget(Activity t) {
        target = t;
    }

    public void addActivity(ActivityEvent evt) {
    }

    public void canHandle(ActivityEvent evt) {
        // Needs setTarget first, else this throws NullPointerException.
        target.canHandle(evt); 
    } 

    public void handle(ActivityEvent evt) {
    }
    
    private Activity target;
}
