/*
 * Passes every behave event to the BBoolean held in target; calling behave before setTarget throws
 * NullPointerException.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c80813ca implements pelsator.BehaviorListener, java.io.Serializable {
    public
    void setTarget(pelsator.BBoolean t) {
        target = t;
    }

    public
    void behave(pelsator.FunctionalityEvent event) {
        target.behave(event);
    }

    private pelsator.BBoolean target;
}
