/*
 * Relays every decide event to the DZonalPosition set through setTarget; that call must come
 * first, because decide dereferences target directly.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8080d01 implements pelsator.DecisionListener, java.io.Serializable {
    public
    void setTarget(pelsator.DZonalPosition t) {
        target = t;
    }

    public
    void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DZonalPosition target;
}
