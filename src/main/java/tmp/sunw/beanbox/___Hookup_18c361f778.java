/*
 * Relays every behave event to the single BShoot target set by setTarget, keeping no other state
 * or logic.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361f778 implements pelsator.BehaviorListener, java.io.Serializable {
    public void behave(pelsator.FunctionalityEvent ev) {
        _target.behave(ev);
    }

    public void setTarget(pelsator.BShoot t) {
        this._target = t;
    }

    private pelsator.BShoot _target;
};
