/*
 * Forwards only addActivity events to the Activity target, and canHandle and handle have empty
 * bodies, so their events go nowhere; call setTarget before addActivity or it throws
 * NullPointerException.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8082b97 implements pelsator.ActivityListener, java.io.Serializable {
    public
    void setTarget(pelsator.Activity t) {
        target = t;
    }

    public
    void addActivity(pelsator.ActivityEvent event) {
        target.addActivity(event);
    }

    public
    void canHandle(pelsator.ActivityEvent event) {
    }

    public
    void handle(pelsator.ActivityEvent event) {
    }

    private pelsator.Activity target;
}
