/*
 * Forwards each decide event as is to one DZonalPosition target; decide throws
 * NullPointerException if setTarget has not run yet.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c807f8d8 implements pelsator.DecisionListener, java.io.Serializable {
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
