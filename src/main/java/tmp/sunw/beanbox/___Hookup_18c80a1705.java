/*
 * Forwards only addActivity events to the Activity set by setTarget. The empty canHandle and
 * handle bodies drop those events here. setTarget must come before addActivity, or addActivity
 * throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.ActivityListener;

public class ___Hookup_18c80a1705 implements ActivityListener, Serializable {

    public void setTarget(pelsator.Activity t) {
        target = t;
    }

    public void addActivity(pelsator.ActivityEvent event) {
        target.addActivity(event);
    }

    public void canHandle(pelsator.ActivityEvent event) {
    }

    public void handle(pelsator.ActivityEvent event) {
    }

    private pelsator.Activity target;
}
