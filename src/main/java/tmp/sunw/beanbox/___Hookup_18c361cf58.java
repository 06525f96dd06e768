/*
 * Forwards each behave event to one BBoolean target, which setTarget must assign first.
 */
package tmp.sunw.beanbox;

/**
 * This adaptor class has been automatically generated.
 */
public class ___Hookup_18c361cf58 implements pelsator.BehaviorListener, java.io.Serializable {
    public void behave(pelsator.FunctionalityEvent ev) {
        _target.behave(ev);
    }

    public void setTarget(pelsator.BBoolean t) {
        this._target = t;
    }

    /**
     * The field is not transient, so serializing the adaptor writes this target too.
     */
    private pelsator.BBoolean _target;
};
