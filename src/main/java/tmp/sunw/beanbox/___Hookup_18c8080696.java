/*
 * Forwards every decide event unchanged to one DClosePlayers target; call setTarget before decide,
 * which uses target without a null check.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c8080696 implements pelsator.DecisionListener, java.io.Serializable {
    public
    void setTarget(pelsator.DClosePlayers t) {
        target = t;
    }

    public
    void decide(pelsator.FunctionalityEvent event) {
        target.decide(event);
    }

    private pelsator.DClosePlayers target;
}
