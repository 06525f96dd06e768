/*
 * Passes each decide event straight to one DZonalPosition target; call setTarget first, since
 * decide on an unset target throws NullPointerException.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c807ef94 implements pelsator.DecisionListener, java.io.Serializable {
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
