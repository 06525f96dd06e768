/*
 * Relays every decide event to the DClosestToBall held in target; setTarget must be called before
 * decide, which uses target without checking it.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c807f50a implements pelsator.DecisionListener, java.io.Serializable {
    public
    void setTarget(pelsator.DClosestToBall t) {
        target = t;
    }

    public
    void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DClosestToBall target;
}
