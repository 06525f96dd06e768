/*
 * Serializable ActivityListener that passes only addActivity events on to one Activity bean;
 * canHandle and handle do nothing.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.Activity;
import pelsator.ActivityEvent;
import pelsator.ActivityListener;

// Serializable adapter that forwards events to the target bean.

public class ___Hookup_18c365dbe4 implements ActivityListener, Serializable {
    private Activity	target;
    /**
     * Set this before any addActivity event arrives, because forwarding uses target without a null
     * check.
     */
    public void	setTarget(Activity t) {
	target = t;
    }
    public void	addActivity(ActivityEvent source) {
	target.addActivity(source);
    }
    public void	canHandle(ActivityEvent source) {
    }
    public void	handle(ActivityEvent source) {
    }
}
