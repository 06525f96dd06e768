/*
 * Forwards every behave event to the single BShoot target given by setTarget.
 */
package tmp.sunw.beanbox;

import pelsator.BShoot;
import pelsator.BehaviorListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c35b7f17 implements BehaviorListener, java.io.Serializable {

    public void setTarget(BShoot t) {
        target = t;
    }

    public void behave(FunctionalityEvent evt) {
        // setTarget must run first; a null target throws NullPointerException here.
        target.behave(evt); 
    } 

    private BShoot target;

}
