/*
 * Forwards only canHandle events to the Activity target set by setTarget; addActivity and handle
 * have empty bodies, so those events end here.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c3622465 implements pelsator.ActivityListener, java.io.Serializable {
    public void canHandle(pelsator.ActivityEvent evt) {
        _target.canHandle(evt);
    }

    /**
     * Empty body, so addActivity events are dropped.
     */
    public void addActivity(pelsator.ActivityEvent evt) {
    }

    public void handle(pelsator.ActivityEvent evt) {
    }

    public void setTarget(pelsator.Activity t) {
        this._target = t;
    }

    private pelsator.Activity _target;
};
