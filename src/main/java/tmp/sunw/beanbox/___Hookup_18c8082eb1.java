/*
 * Forwards only canHandle events to the Activity target, while addActivity and handle do nothing
 * with theirs; setTarget must run before canHandle, which dereferences target unchecked.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8082eb1 implements pelsator.ActivityListener, java.io.Serializable {
    public
    void setTarget(pelsator.Activity t) {
        target = t;
    }

    public
    void addActivity(pelsator.ActivityEvent event) {
    }

    public
    void canHandle(pelsator.ActivityEvent event) {
        target.canHandle(event);
    }

    public
    void handle(pelsator.ActivityEvent event) {
    }

    private pelsator.Activity target;
}
