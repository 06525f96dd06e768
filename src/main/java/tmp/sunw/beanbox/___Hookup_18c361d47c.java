/*
 * Relays each decide event to the DSelfPosition target; setTarget must run first because the field
 * starts out null.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361d47c implements pelsator.DecisionListener, java.io.Serializable {
    public void decide(pelsator.FunctionalityEvent ev) {
        _target.decide(ev);
    }

    public void setTarget(pelsator.DSelfPosition t) {
        this._target = t;
    }

    private pelsator.DSelfPosition _target;
};
