/*
 * Relays each behave event unchanged to a single BShoot target; setTarget must run first, since
 * behave dereferences target without checking.
 */
package tmp.sunw.beanbox;

public class ___Hookup_18c808183a implements pelsator.BehaviorListener, java.io.Serializable {
    public
    void setTarget(pelsator.BShoot t) {
        target = t;
    }

    public
    void behave(pelsator.FunctionalityEvent event) {
        target.behave(event);
    }

    private pelsator.BShoot target;
}
