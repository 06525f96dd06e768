/*
 * Relays only handle events to the Activity target, and addActivity and canHandle ignore theirs;
 * handle throws NullPointerException unless setTarget has already supplied a target.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c80831c1 implements pelsator.ActivityListener, java.io.Serializable {
    public
    void setTarget(pelsator.Activity t) {
        target = t;
    }

    public
    void addActivity(pelsator.ActivityEvent event) {
    }

    public
    void canHandle(pelsator.ActivityEvent event) {
    }

    public
    void handle(pelsator.ActivityEvent event) {
        target.handle(event);
    }

    private pelsator.Activity target;
}
