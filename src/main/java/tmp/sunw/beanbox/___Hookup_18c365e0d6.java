/*
 * Serializable ActivityListener that relays only canHandle events to one Activity bean;
 * addActivity and handle do nothing.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365e0d6 implements ActivityListener, Serializable {
    private Activity	target;
    /**
     * Set this before any canHandle event arrives, because forwarding uses target without a null
     * check.
     */
    public void	setTarget(Activity t) {
	target = t;
    }
    public void	addActivity(ActivityEvent source) {
    }
    public void	canHandle(ActivityEvent source) {
	target.canHandle(source);
    }
    public void	handle(ActivityEvent source) {
    }
}
