/*
 * Serializable ActivityListener that relays only handle events to one Activity bean; addActivity
 * and canHandle do nothing.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365e4b4 implements ActivityListener, Serializable {
    private Activity	target;
    /**
     * Set this before any handle event arrives, because forwarding uses target without a null
     * check.
     */
    public void	setTarget(Activity t) {
	target = t;
    }
    public void	addActivity(ActivityEvent source) {
    }
    public void	canHandle(ActivityEvent source) {
    }
    public void	handle(ActivityEvent source) {
	target.handle(source);
    }
}
