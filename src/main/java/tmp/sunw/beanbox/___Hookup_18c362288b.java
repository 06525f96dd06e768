/*
 * Forwards only handle events to the Activity target from setTarget; addActivity and canHandle are
 * empty, so those events go no further.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c362288b implements pelsator.ActivityListener, java.io.Serializable {
    public void handle(pelsator.ActivityEvent evt) {
        _target.handle(evt);
    }

    /**
     * Empty body, so addActivity events are dropped.
     */
    public void addActivity(pelsator.ActivityEvent evt) {
    }

    public void canHandle(pelsator.ActivityEvent evt) {
    }

    public void setTarget(pelsator.Activity t) {
        this._target = t;
    }

    private pelsator.Activity _target;
};
