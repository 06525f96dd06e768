/*
 * Relays each behave event to the BBoolean stored by setTarget; calling behave before setTarget
 * throws NullPointerException.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8080319 implements pelsator.BehaviorListener, java.io.Serializable {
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
