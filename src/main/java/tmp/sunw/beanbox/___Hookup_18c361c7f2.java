/*
 * Relays each behave event, unchanged, to a single BBoolean target that setTarget must assign
 * before any event arrives.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361c7f2 implements pelsator.BehaviorListener, java.io.Serializable {
    public void behave(pelsator.FunctionalityEvent ev) {
        _target.behave(ev);
    }

    public void setTarget(pelsator.BBoolean t) {
        this._target = t;
    }

    private pelsator.BBoolean _target;
};
