/*
 * A player first binds the activity through addActivity, which stores the event's player.
 * canHandle then builds a FunctionalityEvent and runs the first canHandle listener, which may set
 * the canHandle flag. When the flag is true afterwards, the activity joins the player's matches
 * unless an existing match inhibits it, and it then removes the matches it inhibits itself. handle
 * only runs the first handle listener. Inhibition compares comma-separated names, trimmed and
 * ignoring case.
 */
package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Activity.java
 * Dispatches canHandle and handle to the first registered listener and keeps
 * the player's list of matched, uninhibited activities up to date.
 */

public class Activity implements ActivityListener, Serializable {

  private PlayerFoundation player;
  private Input input;
  String name="Activity";
  String inhibits="";
  /**
   * Only the element at index 0 of either list is ever notified, so the order of adding decides
   * which listener runs; later listeners are stored but not called.
   */
  Vector canHandleListener = new Vector(); // vector containing BehaviorListeners or DecisionListeners
  Vector handleListener = new Vector(); // vector containing BehaviorListeners or DecisionListeners
  /**
   * A canHandle listener sets this, and canHandle reads it right after that listener runs; nothing
   * here resets it, so it keeps its value between calls.
   */
  private boolean canHandle=false;
  private boolean handle=true;

 public Activity() {
 } 
   
  public void canHandle (ActivityEvent e) {
    FunctionalityEvent fe;

    // With no listener nothing runs, so the activity is never added to matches, whatever the flag
    // holds.
    if (canHandleListener.size() == 0) {
      return;
    }

    // This activity is both the event source and the event's activity; player and input are copied
    // from the incoming event.
    fe = new FunctionalityEvent(this,e.getPlayer(),this,e.getInput());
    EventListener el = (EventListener) canHandleListener.elementAt(0);
    if (el instanceof BehaviorListener) {
      ((BehaviorListener) el).behave(fe);
    } else if (el instanceof DecisionListener) {
      ((DecisionListener) el).decide(fe);
    } else {
      System.out.println("ERROR: canHandle called with unknown event");
    }

    if (canHandle) { // In case of a match we need to check to see if it's not being inhibited
      Activity ac;
      boolean beingInhibited=false; // never add Activity to matches if it's being inhibited
      // The player must already be set by addActivity, since it is dereferenced here.
      Vector vec = player.getMatches();
      // Example: an existing match with inhibits "Defend, Pass" blocks an activity named pass,
      // because each token is trimmed and compared ignoring case; elements that are not Activity
      // are skipped.
      for (int i=0; i<vec.size(); i++) {
        if (vec.elementAt(i) instanceof Activity) {
          ac = (Activity) vec.elementAt(i);
          String inhibitor=ac.getInhibits();
          inhibitor=inhibitor.trim();
          if (!inhibitor.equals("")) {
            StringTokenizer st = new StringTokenizer(inhibitor,",");
            while (st.hasMoreTokens()) {
              if ((st.nextToken().trim()).equalsIgnoreCase(name)) {
                beingInhibited=true;
                break;
              }
            }
          }
        }
        // One inhibitor is enough, so the outer scan stops as soon as one is found.
        if (beingInhibited) break;
      }
      if (beingInhibited==false) {
        // The activity is added before its own inhibits are applied, so the removal loop below
        // scans it as well.
        player.addMatches(this);
        if (!inhibits.equals("")) {
          vec=player.getMatches();
          StringTokenizer st = new StringTokenizer(inhibits,",");
          while (st.hasMoreTokens()) {
            String cmpString=st.nextToken().trim();
            // For each token only the first Activity with that name is removed; a second match
            // with the same name stays.
            for (int i=0; i<vec.size(); i++) {
              if ((vec.elementAt(i) instanceof Activity)) {
                ac = (Activity) vec.elementAt(i);
                if ((cmpString).equalsIgnoreCase(ac.getName())) {
                  vec.removeElementAt(i);
                  break;
                }
              }
            }
          }
        }
        // Reached only when the activity was added; a blocked activity leaves the uninhibited list
        // unchanged.
        player.setUninhibited(player.getMatches());
      }
    }
  }

  // This is not necessarily a handle method. Perhaps a decision function.
  public void handle (ActivityEvent e) {
    FunctionalityEvent fe;

    // Neither the canHandle nor the handle flag is consulted; the first handle listener runs
    // whenever one is registered.
    if (handleListener.size() != 0) {   
      fe = new FunctionalityEvent(this,e.getPlayer(),this,e.getInput());
      EventListener el = (EventListener) handleListener.elementAt(0);
      if (el instanceof BehaviorListener) {
        ((BehaviorListener) el).behave(fe);
      } else if (el instanceof DecisionListener) {
        ((DecisionListener) el).decide(fe);
      } else {
        System.out.println("ERROR: handle called with unknown event");
      }
    }
  }

  public void setName(String s) {
    name=s;
  }

  public String getName() {
    return name;
  }

  public void setInhibits(String s) {
    inhibits=s;
  }

  public String getInhibits() {
    return inhibits;
  }

  /**
   * This overload lets reflective callers such as BBoolean, which look up a setter taking Boolean,
   * reach the flag; a null argument throws on booleanValue.
   */
  public void setCanHandle(Boolean b) {
    setCanHandle(b.booleanValue());
  }

  public void setCanHandle(boolean b) {
    canHandle = b;
  }

  public boolean getCanHandle() {
    return canHandle;
  }

  public void setHandle(Boolean b) {
    setHandle(b.booleanValue());
  }

  public void setHandle(boolean b) {
    handle = b;
  }

  public boolean getHandle() {
    return handle;
  }
  
  /**
   * The event's player and input are stored; calling this again rebinds the activity to the newer
   * player.
   */
  public void addActivity(ActivityEvent e) {
    player = e.getPlayer();
    input = e.getInput();
    System.out.println("\t Activity "+name+" associated with player "+player.getName());
  }
  
  public void addCHBehaviorListener(BehaviorListener behaviorlistener) {
    canHandleListener.addElement(behaviorlistener);
  }

  public void removeCHBehaviorListener(BehaviorListener behaviorlistener) {
    canHandleListener.removeElement(behaviorlistener);
  }

  public void addCHDecisionListener(DecisionListener decisionlistener) {
    canHandleListener.addElement(decisionlistener);
  }

  public void removeCHDecisionListener(DecisionListener decisionlistener) {
    canHandleListener.removeElement(decisionlistener);    
  }

  public void addHBehaviorListener(BehaviorListener behaviorlistener) {
    handleListener.addElement(behaviorlistener);
  }

  public void removeHBehaviorListener(BehaviorListener behaviorlistener) {
    handleListener.removeElement(behaviorlistener);
  }

  public void addHDecisionListener(DecisionListener decisionlistener) {
    handleListener.addElement(decisionlistener);
  }

  public void removeHDecisionListener(DecisionListener decisionlistener) {
    handleListener.removeElement(decisionlistener);    
  }

}
