/*
 * Passes every behave event unchanged to the BMove target from setTarget; an event arriving
 * earlier meets a null target.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c3620147 implements pelsator.BehaviorListener, java.io.Serializable {
    public void behave(pelsator.FunctionalityEvent ev) {
        _target.behave(ev);
    }

    public void setTarget(pelsator.BMove t) {
        this._target = t;
    }

    private pelsator.BMove _target;
};
