/*
 * Hands every behave event straight to the BBoolean set through setTarget, keeping no other state
 * and doing no filtering.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361cbba implements pelsator.BehaviorListener, java.io.Serializable {
    public void behave(pelsator.FunctionalityEvent ev) {
        _target.behave(ev);
    }

    public void setTarget(pelsator.BBoolean t) {
        this._target = t;
    }

    private pelsator.BBoolean _target;
};
