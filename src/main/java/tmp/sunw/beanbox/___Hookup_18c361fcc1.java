/*
 * Forwards each behave event to one BMove target; setTarget must be called before events arrive.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361fcc1 implements pelsator.BehaviorListener, java.io.Serializable {
    public void behave(pelsator.FunctionalityEvent ev) {
        _target.behave(ev);
    }

    public void setTarget(pelsator.BMove t) {
        this._target = t;
    }

    /**
     * Not transient, so serializing the adaptor also writes this target.
     */
    private pelsator.BMove _target;
};
