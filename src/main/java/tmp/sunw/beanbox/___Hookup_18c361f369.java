/*
 * Passes each decide event through to a DSelfPosition target.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361f369 implements pelsator.DecisionListener, java.io.Serializable {
    public void decide(pelsator.FunctionalityEvent ev) {
        _target.decide(ev);
    }

    public void setTarget(pelsator.DSelfPosition t) {
        this._target = t;
    }

    /**
     * Starts null, and is not transient, so it is serialized with the adaptor.
     */
    private pelsator.DSelfPosition _target;
};
