package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.ActivityListener;

/**
 * Forwards only canHandle events to the Activity given to setTarget. The empty addActivity and
 * handle bodies discard their events. Calling canHandle before setTarget throws
 * NullPointerException.
 */
public class ___Hookup_18c80a1ad4 implements ActivityListener, Serializable {

    public void setTarget(pelsator.Activity t) {
        target = t;
    }

    public void addActivity(pelsator.ActivityEvent event) {
    }

    public void canHandle(pelsator.ActivityEvent event) {
        target.canHandle(event);
    }

    public void handle(pelsator.ActivityEvent event) {
    }

    private pelsator.Activity target;
}
