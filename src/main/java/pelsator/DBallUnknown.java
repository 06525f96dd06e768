package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

/** DBallUnknown class - a class required to satisfy the restrictions on a Bean
 *  according the JAVA Beans Specifications
 *
 */
	
public class DBallUnknown implements DecisionListener, Serializable{

    /* - an auxiliary method -
     * Constructor. It is necessary to exist according to the Java Beans Specs
     */
    public DBallUnknown()
    { }

    /** - OVERRIDE -
     * DecisionListener requirement:
     * It performs the decision among the two possible accoring to whether
     * the decision is true or false
     * @param e A FunctionalityEvent
     */
    public void decide(FunctionalityEvent e)
    {
        Vector targets;
        // The event fields are stored on the bean so they are forwarded in the new event.
        source = e.getSource();
        player = e.getPlayer();
        activity = e.getActivity();
        input = e.getInput();
        /* the decision of this bean is:
         *   Upcall the right functionality depending on whether the
         *   Ball is unknown.
         */
        try {
               // An unknown ball, meaning no ball information, selects the then branch. If player
               // is null, the NullPointerException is caught and no listener is fired.
               if( player.wm.getBallInfo() == null)
                  decision = true;
               else
                  decision = false;
         } catch (Exception ex) {
                ex.printStackTrace();
                return;
         }
         // The forwarded event carries this bean as its source, along with the original player,
         // activity and input.
         FunctionalityEvent fev = new FunctionalityEvent(this, player, activity, input);
         if(decision) {
               synchronized(this) {
                       // The copy is taken under the bean's lock. Only the first listener in the
                       // branch is called, and an empty branch drops the event.
                       targets = (Vector)thenListener.clone();
               }
               if(targets.size() != 0){
               // The branch holds both behaviour and decision listeners. Anything else only prints
               // an error.
               EventListener listener = (EventListener)targets.elementAt(0);
               if(listener instanceof BehaviorListener){
                       BehaviorListener l = (BehaviorListener)listener;
                       l.behave(fev);
               }
               else if(listener instanceof DecisionListener){
                       DecisionListener l = (DecisionListener)listener;
                       l.decide(fev);
               }
               else{
                       System.out.println("ERROR: then event invoked for unknown listeners");
               }
            }
         }
         else {
               synchronized(this) {
                       targets = (Vector)elseListener.clone();
               }
               if(targets.size() != 0){
               EventListener listener = (EventListener)targets.elementAt(0);
               if(listener instanceof BehaviorListener){
                       BehaviorListener l = (BehaviorListener)listener;
                       l.behave(fev);
               }
               else if(listener instanceof DecisionListener){
 	                       DecisionListener l = (DecisionListener)listener;
                       l.decide(fev);
               }
               else{
                       System.out.println("ERROR: else event invoked for unknown listeners");
               }
            }
         }
    }

    public void setPlayer(PlayerFoundation p) {
           player = p;
    }
    public PlayerFoundation  getPlayer() {
           return player;
    }
    public void setActivity(Activity a) {
           activity = a;
    }
    public Activity getActivity() {
           return activity;
    }
    public void setInput(Input i) {
           input = i;
    }
    public Input getInput() {
           return input;
    }
    /**
     * A null Boolean throws NullPointerException when it is unboxed.
     */
    public void setDecision(Boolean b) {
           this.setDecision(b.booleanValue());
    }
    public void setDecision(boolean d) {
           decision = d;
    }
    public boolean getDecision() {
           return decision;
    }

    /* variables required by the event model */
    private PlayerFoundation player;
    private Activity activity;
    private Input input;
    private Object source;

    /* variable that keeps the decision */
    private boolean decision = true;

    /* Listeners variables */
    Vector thenListener = new Vector();
    /**
     * There is one vector per branch for both listener kinds. Registration order decides which
     * listener is called. Duplicates are kept, and each removal drops only the first equal entry.
     */
    Vector elseListener = new Vector();

    /** - an auxiliary method -
     * Add methods for all the listeners
     *
     */
    public void addThenBehaviorListener(BehaviorListener l){
           thenListener.addElement(l);
    }
    public void removeThenBehaviorListener(BehaviorListener l){
           thenListener.removeElement(l);
    }
    public void addThenDecisionListener(DecisionListener l){
           thenListener.addElement(l);
    }
    public void removeThenDecisionListener(DecisionListener l){
           thenListener.removeElement(l);
    }
    public void addElseBehaviorListener(BehaviorListener l){
           elseListener.addElement(l);
    }
    public void removeElseBehaviorListener(BehaviorListener l){
           elseListener.removeElement(l);
    }
    public void addElseDecisionListener(DecisionListener l){
           elseListener.addElement(l);
    }
    public void removeElseDecisionListener(DecisionListener l){
           elseListener.removeElement(l);
    }

}
