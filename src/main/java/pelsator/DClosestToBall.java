package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

/*
 * Class:	DClosestToBall
 */

public class DClosestToBall implements DecisionListener, Serializable {


	/**
	 * decision starts false.
	 */
	public DClosestToBall(){
		decision = false;
	}
// The listeners notified after a decision has been made
  Vector thenListener = new Vector();
  /**
   * Behavior and decision listeners share each vector; only the first one added is ever invoked.
   */
  Vector elseListener = new Vector();


  private PlayerFoundation player;
  private Activity activity;
  private Input input;
  private Object source;



/**
 * Called by some other object when it wants this decision to be made. Note
 * that only the first Behavior or Decision class on the appropriate listener
 * vector will be invoked.
 * @param event
 *        the object containing all the information needed to carry out the
 *        behavior
 */
 public void decide(FunctionalityEvent event){

    source = event.getSource();
    player = event.getPlayer();
    activity = event.getActivity();
    input = event.getInput();

    ObjectInfo ballInfo;
    try
    {
      // Without ball info the answer is always false, so the else branch runs.
      ballInfo = player.wm.getBallInfo();
      if(ballInfo==null){
        decision=false;
      }
      else{
        // onlyTeammates is passed straight through as the flag for isClosestToBall.
        if(onlyTeammates){
          decision = player.ru.isClosestToBall(true);
        }
        else{
          decision = player.ru.isClosestToBall(false);
        }
      }
    }
    catch (Exception e)
    {
      // On failure no listener is notified.
      System.out.println("EXCEPTION: DClosestToBall cannot invoke the specified method");
      e.printStackTrace();
      return;
    }

    // construct an event
    FunctionalityEvent listenerEvent = new FunctionalityEvent(this, player, activity, input);

    if(decision){
      Vector targets;
      // A snapshot copy, so changes to the listeners during dispatch do not affect this call.
      synchronized(this) { targets = (Vector) thenListener.clone(); }

      // With an empty branch, no listener runs.
      if (targets.size() == 0) return;
      // only turn to the first element of the vector (only one be enacted)
      EventListener target = (EventListener) targets.elementAt(0);

      // Checked first, so a listener implementing both interfaces only gets behave.
      if ( target instanceof BehaviorListener ) {
        ((BehaviorListener) target).behave(listenerEvent);
      } else if ( target instanceof DecisionListener ) {
        ((DecisionListener) target).decide(listenerEvent);
      } else {
        System.out.println("ERROR: then event invoked for unknown listeners");
      }
    }
    else{
      Vector targets;
      synchronized(this) { targets = (Vector) elseListener.clone(); }

      if (targets.size() == 0) return;
      // only turn to the first element of the vector (only one be enacted)
      EventListener target = (EventListener) targets.elementAt(0);

      if ( target instanceof BehaviorListener ) {
        ((BehaviorListener) target).behave(listenerEvent);
      } else if ( target instanceof DecisionListener ) {
        ((DecisionListener) target).decide(listenerEvent);
      } else {
        System.out.println("ERROR: else event invoked for unknown listeners");
      }
    }
  }

  // Place all local variables to the Bean


/*
 * player
 */

 public void setPlayer(PlayerFoundation p){
  player = p;
 }

 public PlayerFoundation getPlayer(){
  return player;
 }


/*
 * Activity
 */

 public void setActivity(Activity act){
  activity = act;
 }

 public Activity getActivity(){
  return activity;
 }

/*
 * Input
 */

 public void setInput(Input input){
  this.input = input;
 }

 public Input getInput(){
  return input;
 }

/*
 * decision
 */

 public void setDecision(Boolean b){
  // Unboxes b; passing null throws NullPointerException.
  setDecision(b.booleanValue());
 }

 public void setDecision(boolean b){
  decision=b;
 }

 public boolean getDecision(){
  return decision;
 }

 private boolean decision;

/*
 * onlyTeammates
 */

 public void setOnlyTeammates(boolean b){
  onlyTeammates=b;
 }

 public boolean getOnlyTeammates(){
  return onlyTeammates;
 }

 /**
  * Defaults to true.
  */
 private boolean onlyTeammates=true;



public void addThenBehaviorListener(BehaviorListener listener) {
    thenListener.addElement(listener);
  }

  public void removeThenBehaviorListener(BehaviorListener listener) {
    thenListener.removeElement(listener);
  }

  /**
   * Shares thenListener with the behavior listeners; adding one here does not replace an earlier
   * behavior.
   */
  public void addThenDecisionListener(DecisionListener listener) {
    thenListener.addElement(listener);
  }

  public void removeThenDecisionListener(DecisionListener listener) {
    thenListener.removeElement(listener);
  }

  public void addElseBehaviorListener(BehaviorListener listener) {
    elseListener.addElement(listener);
  }

  public void removeElseBehaviorListener(BehaviorListener listener) {
    elseListener.removeElement(listener);
  }

  public void addElseDecisionListener(DecisionListener listener) {
    elseListener.addElement(listener);
  }

  public void removeElseDecisionListener(DecisionListener listener) {
    elseListener.removeElement(listener);
  }
}
