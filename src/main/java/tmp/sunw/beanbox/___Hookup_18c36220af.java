/*
 * Forwards only addActivity events to an Activity target; the other two listener methods are left
 * empty, so those events go nowhere. setTarget must run first.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c36220af implements pelsator.ActivityListener, java.io.Serializable {
    /**
     * Empty body, so canHandle events end here.
     */
    public void canHandle(pelsator.ActivityEvent evt) {
    }

    public void addActivity(pelsator.ActivityEvent evt) {
        _target.addActivity(evt);
    }

    public void handle(pelsator.ActivityEvent evt) {
    }

    public void setTarget(pelsator.Activity t) {
        this._target = t;
    }

    private pelsator.Activity _target;
};
