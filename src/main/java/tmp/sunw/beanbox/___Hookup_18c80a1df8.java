package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.ActivityListener;

/**
 * Forwards only handle events to the Activity set through setTarget. addActivity and canHandle
 * have empty bodies, so their events go nowhere. setTarget must precede handle, or handle throws
 * NullPointerException.
 */
public class ___Hookup_18c80a1df8 implements ActivityListener, Serializable {

    public void setTarget(pelsator.Activity t) {
        target = t;
    }

    public void addActivity(pelsator.ActivityEvent event) {
    }

    public void canHandle(pelsator.ActivityEvent event) {
    }

    public void handle(pelsator.ActivityEvent event) {
        target.handle(event);
    }

    private pelsator.Activity target;
}
