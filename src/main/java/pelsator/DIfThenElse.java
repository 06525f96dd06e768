package pelsator;

import java.io.Serializable;
import java.util.Vector;

/**
* "DIfThenElse" is a decision bean that acts as its contained events
* or decisions are specified: an "if" event, a "then" event, and an
* "else" event. If an "if" listener is subscribed, it is invoked first. If
* the result of "if" is true, the "then" event is invoked; if the result is
* false, the "else" event is invoked.
*/
public class DIfThenElse implements DecisionListener, Serializable{

  /**
   * Overwritten from the event on each decide call, so setter values last only until the next
   * call.
   */
  private PlayerFoundation player; 
  private Activity activity; 
  private Input input; 
  private Object source;

  /* The set of behavior/decision listeners handling if events */
  Vector ifListener = new Vector();

   /* The set of behavior/decision listeners handling then events */
  Vector thenListener = new Vector();

  /* The set of behavior/decision listeners handling else events */
  Vector elseListener = new Vector();

 /* The Boolean-decision value of the bean */
  private boolean decision = true;


  /**
   * Invokes a Behavior "if" event, after which a "then" event is invoked if
   * the result of the "if" is true, or an "else" event is invoked if the 
   * result of the "if" is false.
   */
  public void decide(FunctionalityEvent e) {
    // The forwarded event keeps this player, activity and input but names this bean as its source.
    // The same event object goes to the if listener and then to the then or else listener.
    source = e.getSource();
    player = e.getPlayer();
    activity = e.getActivity();
    input = e.getInput();

    /* prepare forwarded event */
    FunctionalityEvent decisionEvent =
	new FunctionalityEvent(this, player, activity, input);

    /* invoke the first subscribed "if" listener, if any */
    Vector target;
    synchronized (this) {
      // A copy is taken so that listeners added or removed during the call do not change this
      // dispatch.
      target = (Vector) ifListener.clone();
    }
    // The branch is chosen from the decision property as it stands once the if listener, if any,
    // returns.
    if (target.size() != 0) {
      // Only the first registered listener runs. Behavior and decision listeners share one list,
      // so the earliest added of either kind wins.
      Object ret = target.elementAt(0);
      // BehaviorListener is tested first, so a listener implementing both interfaces only gets
      // behave.
      if (ret instanceof BehaviorListener) {
        BehaviorListener btemp = (BehaviorListener) target.elementAt(0);
        btemp.behave(decisionEvent);
      } else if (ret instanceof DecisionListener) {
        DecisionListener dtemp = (DecisionListener) target.elementAt(0);
        dtemp.decide(decisionEvent);
      } else {
          System.out.println("ERROR: decide called with unknown event");
      }
    }

      /* invoke the first subscribed "then" or "else" listener */
    if (decision) {
        Vector target2;
        synchronized (this) {
          target2 = (Vector) thenListener.clone();
        }
        // An empty then list ends the call with no further action.
        if (target2.size() != 0) {
          Object ret2 = target2.elementAt(0);
          if (ret2 instanceof BehaviorListener) {
            BehaviorListener btemp2 = (BehaviorListener) target2.elementAt(0);
            btemp2.behave(decisionEvent);
          } else if (ret2 instanceof DecisionListener) {
              DecisionListener dtemp2 = (DecisionListener) target2.elementAt(0);
              dtemp2.decide(decisionEvent);
          } else {
              System.out.println("ERROR: then event invoked for unknown listeners");
          }
        }
    } else {
        Vector target3;
        synchronized (this) {
          target3 = (Vector) elseListener.clone();
        }
        if (target3.size() != 0) {
          Object ret3 = target3.elementAt(0);
          if (ret3 instanceof BehaviorListener) {
            BehaviorListener btemp3 = (BehaviorListener) target3.elementAt(0);
            btemp3.behave(decisionEvent);
          } else if (ret3 instanceof DecisionListener) {
              DecisionListener dtemp3 = (DecisionListener) target3.elementAt(0);
              dtemp3.decide(decisionEvent);
          } else {
              System.out.println("ERROR: else event invoked for unknown listeners");
          }
        }
    }
  }

  /**
   * sets the value of the player bean property
   * @param p The player of the current use-case
   */ 
  public void setPlayer(PlayerFoundation p) {
    player = p;
  }

  /**
   * get the value for the player bean property
   * @return The player of the current use-case
   */ 
  public PlayerFoundation getPlayer() {
    return player;
  }


  /**
   * sets the value of the activity bean property
   * @param a The associated activity
   */
  public void setActivity(Activity a) {
    activity = a;
  }

  /**
   * get the value for the activity bean property
   * @return The associated activity
   */ 
  public Activity getActivity() {
    return activity;
  }


  /**
   * sets the value of the input bean property
   * @param i The signal to be input into the activity
   */
  public void setInput(Input i) {
    input = i;
  }

  /**
   * get the value for the input bean property
   * @return The signal to be input into the activity
   */
  public Input getInput() {
    return input;
  }

  /**
   * sets the value of the decision bean property
   * @param b The Boolean decision value of this bean
   */ 
  public void setDecision(Boolean b) {
    // A null Boolean throws NullPointerException here.
    setDecision(b.booleanValue());
  }

  /**
   * sets the value of the decision bean property
   * @param b The boolean-decision
   */ 
  public void setDecision(boolean b) {
    decision = b;
  }

  /**
   * get the value for the decision bean property
   * @return The boolean-decision
   */
  public boolean getDecision() {
    return decision;
  }


  /** 
   * add a BehaviorListener that is invoked when the if event occurs
   * @param l The BehaviorListener
   */
  public void addIfBehaviorListener(BehaviorListener l) {
    // Duplicates are kept, and removeElement drops only the first matching entry.
    ifListener.addElement(l);
  }

  /** 
   * remove a BehaviorListener that is invoked when the if event occurs
   * @param l The BehaviorListener
   * (minimalism: if the listener was never registered, this call does nothing)
   */
  public void removeIfBehaviorListener(BehaviorListener l) {
    ifListener.removeElement(l);
  }

  /**
   * add a DecisionListener that is invoked when the if event occurs
   * @param l The DecisionListener
   */
  public void addIfDecisionListener(DecisionListener l) {
	ifListener.addElement(l);
  }

  /**
   * remove a DecisionListener that is invoked when the if event occurs
   * @param l The DecisionListener
   * (minimalism: if the listener was never registered, this call does nothing)
   */
  public void removeIfDecisionListener(DecisionListener l) {
	ifListener.removeElement(l);
  }

  /** 
   * add a BehaviorListener that is invoked when the then event occurs
   * @param l The BehaviorListener
   */
  public void addThenBehaviorListener(BehaviorListener l) {
    thenListener.addElement(l);
  }

   /**
   * remove a BehaviorListener that is invoked when the then event occurs
   * @param l The BehaviorListener
   * (minimalism: if the listener was never registered, this call does nothing)
   */
  public void removeThenBehaviorListener(BehaviorListener l) {
    /* do nothing if the listener was never added */
    thenListener.removeElement(l);
  }

  /** 
   * add a DecisionListener that is invoked when the then event occurs
   * @param l The DecisionListener
   */
  public void addThenDecisionListener(DecisionListener l) {
	thenListener.addElement(l);
  }

  /**
   * remove a DecisionListener that is invoked when the then event occurs
   * @param l The DecisionListener
   * (minimalism: if the listener was never registered, this call does nothing)
   */
  public void removeThenDecisionListener(DecisionListener l) {
    // do nothing if listener was never added
    thenListener.removeElement(l);
  }


  /**
   * add a BehaviorListener that is invoked when the else event occurs
   * @param l The BehaviorListener
   */
  public void addElseBehaviorListener(BehaviorListener l) {
    elseListener.addElement(l);
  }

  /**
   * remove a BehaviorListener that is invoked when the else event occurs
   * @param l The BehaviorListener
   * (minimalism: if the listener was never registered, this call does nothing)
   */
  public void removeElseBehaviorListener(BehaviorListener l) {
    // do nothing if listener was never added
    elseListener.removeElement(l);
  }

  /**
   * add a DecisionListener that is invoked when the else event occurs
   * @param l The DecisionListener
   */
  public void addElseDecisionListener(DecisionListener l) {
     elseListener.addElement(l);
  }
  
  /**
   * remove a DecisionListener that is invoked when the else event occurs
   * @param l The DecisionListener
   * (minimalism: if the listener was never registered, this call does nothing)
   */
  public void removeElseDecisionListener(DecisionListener l) {
    // do nothing if listener was never added
    elseListener.removeElement(l);
  }
}
