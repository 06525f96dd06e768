/*
 * Forwards each decide event unchanged to one DBallDistance target, which setTarget must supply
 * before the first event arrives.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361bde2 implements pelsator.DecisionListener, java.io.Serializable {
    public void decide(pelsator.FunctionalityEvent ev) {
        _target.decide(ev);
    }

    public void setTarget(pelsator.DBallDistance t) {
        this._target = t;
    }

    private pelsator.DBallDistance _target;
};
