/*
 * Sends every decide event on to one DSelfPosition target, unchanged; until setTarget is called
 * the target is null and forwarding fails.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361ea81 implements pelsator.DecisionListener, java.io.Serializable {
    public void decide(pelsator.FunctionalityEvent ev) {
        _target.decide(ev);
    }

    public void setTarget(pelsator.DSelfPosition t) {
        this._target = t;
    }

    private pelsator.DSelfPosition _target;
};
