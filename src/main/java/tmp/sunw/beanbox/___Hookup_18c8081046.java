/*
 * Forwards each behave event unchanged to one BBoolean target; setTarget must be called before
 * behave, which uses target unchecked.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8081046 implements pelsator.BehaviorListener, java.io.Serializable {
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
