/*
 * Forwards every behave event to the single BBoolean target given by setTarget.
 */
package tmp.sunw.beanbox;

import pelsator.BBoolean;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c35b7902 implements BehaviorListener, java.io.Serializable {

    public void setTarget(BBoolean t) {
        target = t;
    }

    public void behave(FunctionalityEvent evt) {
        // setTarget must run first; a null target throws NullPointerException here.
        target.behave(evt); 
    } 

    private BBoolean target;

}
