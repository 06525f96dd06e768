/*
 * Passes each decide event unchanged to the DPlayMode target from setTarget, so an event before
 * setTarget meets a null target.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361c450 implements pelsator.DecisionListener, java.io.Serializable {
    public void decide(pelsator.FunctionalityEvent ev) {
        _target.decide(ev);
    }

    public void setTarget(pelsator.DPlayMode t) {
        this._target = t;
    }

    private pelsator.DPlayMode _target;
};
