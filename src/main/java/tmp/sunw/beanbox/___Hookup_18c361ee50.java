/*
 * Forwards each behave event as received to the BShoot target, which setTarget must provide before
 * the first event.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361ee50 implements pelsator.BehaviorListener, java.io.Serializable {
    public void behave(pelsator.FunctionalityEvent ev) {
        _target.behave(ev);
    }

    public void setTarget(pelsator.BShoot t) {
        this._target = t;
    }

    private pelsator.BShoot _target;
};
