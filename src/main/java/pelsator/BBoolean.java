/*
 * On each behave call it refreshes its player, activity, input and source from the event and
 * builds a setter name from propertyName. It then resolves className by reflection and invokes
 * that setter with value boxed as a Boolean. With the defaults it sets the canHandle flag of the
 * event's Activity to true, which is what makes that activity count as a match.
 */
package pelsator;

import java.io.Serializable;
import java.lang.reflect.Method;

/*
 * BBoolean.java (Basic Boolean)
 * Calls the setter of the specified Boolean property with the configured
 * value on the player, the activity or the DIfThenElse source.
 */

public class BBoolean implements BehaviorListener, Serializable{

  /*------------------------------------------------------------------------
    Variables declaration
  ------------------------------------------------------------------------*/
  private PlayerFoundation player;
  private Activity activity;
  private Input input;
  private Object source;
  private String className="Activity";
  private String propertyName="canHandle";
  private boolean value=true;

/*------------------------------------------------------------------------
   Invoked upon notification of events     
------------------------------------------------------------------------*/

  public void behave(FunctionalityEvent e) {
    source=e.getSource();
    player=e.getPlayer();
    activity=e.getActivity();
    input=e.getInput();
    try {
      // className is resolved inside the pelsator package.
      Class cls = Class.forName("pelsator."+className);
      // Example: propertyName canHandle gives C, then setCanHandle; an empty propertyName throws
      // in substring and lands in the catch below.
      String setterName=propertyName.substring(0,1).toUpperCase();
      setterName="set"+setterName+propertyName.substring(1);
      // Only a setter declared with a Boolean object parameter is found, so the target class needs
      // a Boolean overload such as Activity.setCanHandle(Boolean).
      Method m = cls.getMethod(setterName,new Class[]{Boolean.class});
      Boolean mBoolean = new Boolean(value);
      if (className.equals("PlayerFoundation")) {
        // A Boolean[] is accepted as the Object[] argument array, so the setter receives the
        // single Boolean.
        m.invoke(player,new Boolean[]{mBoolean});
      } else if (className.equals("Activity")) {
        m.invoke(activity,new Boolean[]{mBoolean});
      } else if (className.equals("DIfThenElse") && source instanceof DIfThenElse) {
        DIfThenElse dite = (DIfThenElse) source;
        m.invoke(dite,new Boolean[]{mBoolean});
      } else {
          System.out.println("ERROR: Class "+cls.toString()+" not handled in BBoolean bean");
      }
    } catch (Exception x) {
      System.out.println("EXCEPTION: BBoolean cannot invoke the specified method");
      x.printStackTrace();
    }   
  }

/*------------------------------------------------------------------------
  Accessors
------------------------------------------------------------------------*/

  public void setPlayer(PlayerFoundation p) {player=p;}

  public PlayerFoundation getPlayer() {return player;}

  public void setActivity(Activity a) {activity=a;}

  public Activity getActivity() {return activity;}

  public void setInput(Input i) {input=i;}

  public Input getInput() {return input;}

  public void setValue(boolean b) {value=b;}

  public boolean getValue() {return value;}

  public void setClassName(String s) {className=s;}

  public String getClassName() {return className;}

  public void setPropertyName(String s) {propertyName=s;}

  public String getPropertyName() {return propertyName;}
 }
