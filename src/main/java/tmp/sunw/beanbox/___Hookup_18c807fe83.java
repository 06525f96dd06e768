/*
 * Passes every behave event unchanged to a single BBoolean target; setTarget must run first, as
 * behave dereferences target unchecked.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c807fe83 implements pelsator.BehaviorListener, java.io.Serializable {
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
