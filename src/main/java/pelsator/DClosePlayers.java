package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

/*
 * Class:	DClosePlayers
 */

public class DClosePlayers implements DecisionListener, Serializable {


	/**
	 * Any players value other than "opponents" or "teammates" counts all nearby players, so "both"
	 * is only a label.
	 */
	public DClosePlayers(){
		decision = false;
		players = "both";
	}
// The listeners notified after a decision has been made
  Vector thenListener = new Vector();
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
    int players_in_cone;
    try
    {
      // With no ball info the count stays 0, so decision is true only when number is negative.
      ballInfo = player.wm.getBallInfo();
      players_in_cone = 0;
      if(ballInfo!=null){
        if(players.equalsIgnoreCase("opponents")){
          players_in_cone = player.ru.getCloseOpponents(distance);
        }
        else if(players.equalsIgnoreCase("teammates")){
          players_in_cone = player.ru.getCloseTeammates(distance);
        }
        else {
          // The angle range is 360 degrees wide, so only distance limits the count.
          players_in_cone = player.ru.playersInCone(
                    distance,
                    ballInfo.getDirection()-180,
                    ballInfo.getDirection()+180,
                    player.wm.dynamicObjects,
                    false,player.wm.self.getTeam());
        }
      }
      // Strictly greater: with number = 0, one close player is enough; with number = 2, three are
      // needed.
      if(players_in_cone > number){
        decision=true;
      }
      else{
        decision=false;
      }
    }
    catch (Exception e)
    {
      // On failure no listener is notified.
      System.out.println("EXCEPTION: DClosePlayers cannot invoke the specified method");
      e.printStackTrace();
      return;
    }

    // construct an event
    FunctionalityEvent listenerEvent = new FunctionalityEvent(this, player, activity, input);

    if(decision){
      Vector targets;
      // Works on a copy, so listeners added or removed during dispatch do not affect this call.
      synchronized(this) { targets = (Vector) thenListener.clone(); }

      // With no listener on the chosen branch, nothing further happens.
      if (targets.size() == 0) return;
      // only turn to the first element of the vector (only one be enacted)
      EventListener target = (EventListener) targets.elementAt(0);

      // A listener implementing both interfaces only gets behave.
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
  // Unboxes b; a null Boolean throws NullPointerException.
  setDecision(b.booleanValue());
 }

 public void setDecision(boolean b){
  decision=b;
 }

 public boolean getDecision(){
  return decision;
 }

/*
 * players
 */

 public void setPlayers(String b){
  players=b;
 }

 public String getPlayers(){
  return players;
 }

 private String players;

/*
 * Distance
 */

 public void setDistance(double b){
  distance=b;
 }

 public double getDistance(){
  return distance;
 }

 /**
  * Radius passed to the counting calls.
  */
 private double distance = 5;

 /*
  * number
  */

  public void setNumber(int i){
   number = i;
  }

  public int getNumber(){
   return number;
  }

  /**
   * Number of close players that must be exceeded.
   */
  private int number=0;


  private boolean decision;

public void addThenBehaviorListener(BehaviorListener listener) {
    thenListener.addElement(listener);
  }

  public void removeThenBehaviorListener(BehaviorListener listener) {
    thenListener.removeElement(listener);
  }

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
