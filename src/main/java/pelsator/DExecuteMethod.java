package pelsator;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* "DExecuteMethod" is a decision bean that executes a specified base-level
* method; it also contains "then" and "else" events.
* @todo  Properly support the whole range of data types for arbitrary methods
*        and their parameters; currently only handles basic capability.
*/
public class DExecuteMethod implements DecisionListener, Serializable{

  /**
   * These four fields are overwritten from the event on every decide call, so values given through
   * the setters hold only until the next call.
   */
  private PlayerFoundation player; 
  private Activity activity; 
  private Input input; 
  private Object source;

   /* The set of behavior/decision listeners handling then events */
  Vector thenListener = new Vector();

  /* The set of behavior/decision listeners handling else events */
  Vector elseListener = new Vector();

   /* The Boolean-decision value of the bean after applying the
   * specified method 
   */
  private boolean decision = true;

  /* The name of the class (within pelsator) declaring the specified method */
  private String className = "RobocupUtilities";

  /** The name of the specified method */
  private String methodName = "testDExecuteMethod";

  /** 
   * The input parameters for the specified method, specified as <type1:val1>,
   * <type2:val2>, ...
   */
  private String methodParams = "String:keep your fingers crossed";

/**
 * Executes a passed-in method and sends based-on the result either a "then"
 * event or an "else" event to the subscribers (Behavior and Decision listeners).
 */
  public void decide(FunctionalityEvent e) {
    // Stays null when className matches none of the handled receivers, which makes the cast below
    // throw.
    Object r;

    // The forwarded event reuses this player, activity and input, but it names this bean as its
    // source.
    source = e.getSource();
    player = e.getPlayer();
    activity = e.getActivity();
    input = e.getInput();

    // do a lot of stuff to make use of reflection without crashing in the process
    try {
      Method method;
      // The class is looked up inside pelsator only. An unknown name throws here, and no
      // listener below is called.
      Class ourClass = Class.forName("pelsator."+className);

      // Both stay null when methodParams is empty, which getMethod and invoke treat as a method
      // with no parameters.
      Class[] pTypes=null;
      Object[] pValues=null;
      if (!methodParams.equals("")) {
        // Parameters are split on commas and each one on its colon, so a String value cannot hold
        // either character. For example "double:1.5, String:abc" gives types {double, String} and
        // values {1.5, "abc"}.
        StringTokenizer st = new StringTokenizer(methodParams,",");    
        pTypes = new Class[st.countTokens()];
        pValues = new Object[st.countTokens()];

        for (int i=0; i<pTypes.length; i++) {
          StringTokenizer sst = new StringTokenizer(st.nextToken().trim(),":");
          if (sst.countTokens() != 2) {
            System.out.println("ERROR: DExecuteMethod cannot invoke the specified method; parameter formatting incorrect");
            return;
          }
          String type = (sst.nextToken()).trim();
          // Type names match without regard to case. A double parameter uses the primitive type,
          // so the target method must take double, not Double.
          if (type.equalsIgnoreCase("double")) {
            pTypes[i]=Double.TYPE;
            pValues[i]= new Double((sst.nextToken()).trim());
          } else if (type.equalsIgnoreCase("String")) {
            pTypes[i]=String.class;
            pValues[i]= (sst.nextToken()).trim();
          } else {
            System.out.println("ERROR: DExecuteMethod does not currently support "+type);
          }
        }
      }
      // getMethod finds public methods only, and the types must match the declared parameters
      // exactly.
      method = ourClass.getMethod(methodName,pTypes);
      r = null;
      
      // The receiver is taken from the player or the activity of the current event, picked by
      // className without regard to case.
      if (className.equalsIgnoreCase("RobocupUtilities")) {
        r = method.invoke(player.ru, pValues);
      } else if (className.equalsIgnoreCase("PlayerFoundation")) {
        r = method.invoke(player, pValues);
      } else if (className.equalsIgnoreCase("WorldModel")) {
        r = method.invoke(player.wm, pValues);
      } else if (className.equalsIgnoreCase("Activity")) {
        r = method.invoke(activity, pValues);
      } else {
        System.out.println("ERROR: Class " + ourClass.toString() + " not handled in DExecuteMethod bean");
      }
      // a null or non-Boolean result throws here and no listener is called
      decision = ((Boolean) r).booleanValue();
    } catch (Exception ex) {
      // Any failure above is printed, and nothing is dispatched.
      ex.printStackTrace();
      return;
    }

      /* prepare forwarded event */
    FunctionalityEvent decisionEvent =
	new FunctionalityEvent(this, player, activity, input);

      /* invoke the first subscribed listener, if any */
    if (decision) {
      // A copy is taken so that listeners added or removed while a listener runs do not change
      // this dispatch.
      Vector target;
      synchronized (this) {
        target = (Vector) thenListener.clone();
      }
      // Only the first listener registered for the branch runs. Behavior and decision listeners
      // share one list, so the earliest added of either kind wins.
      if (target.size() != 0) {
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
            System.out.println("ERROR: then event invoked for unknown listeners");
        }
      }
    } else {
      Vector target;
      synchronized (this) {
        target = (Vector) elseListener.clone();
      }
      if (target.size() != 0) {
        Object ret = target.elementAt(0);
        if (ret instanceof BehaviorListener) {
          BehaviorListener btemp2 = (BehaviorListener) target.elementAt(0);
          btemp2.behave(decisionEvent);
        } else if (ret instanceof DecisionListener) {
            DecisionListener dtemp2 = (DecisionListener) target.elementAt(0);
            dtemp2.decide(decisionEvent);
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
   * sets the class name for the specified method
   * @param cN The class name (within pelsator) for the specified method
   */ 
  public void setClassName(String cN) {
    className=cN;
  }

  /**
   * gets the class name for the specified method
   * @return The class name (within pelsator) for the specified method
   */ 
  public String getClassName() {
    return className;
  }
  
  /**
   * sets the name for the specified method
   * @param mN The name of the specified method
   */ 
  public void setMethodName(String mN) {
    methodName = mN;
  }

  /**
   * gets the name for the specified method
   * @return The name of the specified method
   */ 
  public String getMethodName() {
    return methodName;
  }

  /**
   * sets the parameter list for the specified method, as <type1:val1>,<type2:val2>, ...
   * @param mP The parameter list for the specified method
   */ 
  public void setMethodParams(String mP) {
    methodParams = mP;
  }

  /**
   * gets the parameter list for the specified method
   * @return The parameter list for the specified method
   */
  public String getMethodParams() {
    return methodParams;
  }

  /**
   * add a BehaviorListener that is invoked when the then event occurs
   * @param l The BehaviorListener
   */ 
  public void addThenBehaviorListener(BehaviorListener l) {
    // Duplicates are kept, and removeElement drops only the first matching entry.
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
