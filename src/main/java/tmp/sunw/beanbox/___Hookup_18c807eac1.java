/*
 * Forwards every decide event unchanged to a single DBallDistance target; setTarget must run
 * before decide, which dereferences target without a null check.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c807eac1 implements pelsator.DecisionListener, java.io.Serializable {
    public
    void setTarget(pelsator.DBallDistance t) {
        target = t;
    }

    public
    void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DBallDistance target;
}
