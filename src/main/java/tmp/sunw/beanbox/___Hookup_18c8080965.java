/*
 * Passes each behave event straight to a single BBoolean target; behave throws
 * NullPointerException unless setTarget has already supplied one.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8080965 implements pelsator.BehaviorListener, java.io.Serializable {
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
