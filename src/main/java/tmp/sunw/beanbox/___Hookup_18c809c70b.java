/*
 * Passes each behave event, unchanged, to the BBoolean given to setTarget. Calling behave before
 * setTarget throws NullPointerException.
 */
package tmp.sunw.beanbox;

import java.io.Serializable;

import pelsator.BehaviorListener;

public class ___Hookup_18c809c70b implements BehaviorListener, Serializable {

    public void setTarget(pelsator.BBoolean t) {
        target = t;
    }

    public void behave(pelsator.FunctionalityEvent event) {
        target.behave(event);
    }

    private pelsator.BBoolean target;
}
