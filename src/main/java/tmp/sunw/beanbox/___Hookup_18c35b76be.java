/*
 * Forwards every decide event to the single DPlayMode target given by setTarget.
 */
package tmp.sunw.beanbox;

import pelsator.DPlayMode;
import pelsator.DecisionListener;
import pelsator.FunctionalityEvent;

public class ___Hookup_18c35b76be implements DecisionListener,
        java.io.Serializable {

    public void setTarget(DPlayMode t) {
        target = t;
    }

    public void decide(FunctionalityEvent evt) {
        // setTarget must run first; a null target throws NullPointerException here.
        target.decide(evt); 
    } 

    private DPlayMode target;

}
