/*
 * Describes DIfThenElse to a JavaBeans builder tool through SimpleBeanInfo overrides, listing no
 * editable properties, six listener event sets and decide as the only operation. The if, then and
 * else branches each get a behavior event set and a decision event set. If a descriptor cannot be
 * built, each getter returns null instead of an array, so the Introspector falls back to
 * reflection for that category.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/** 
 * Bean Info descriptor to allow customization in BeanBox.  
 */
public class DIfThenElseBeanInfo extends SimpleBeanInfo {

  /**
   * override getPropertyDescriptors
   * @return the array of PropertyDescriptor
   */ 
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {			
	// An empty array, unlike null, tells the Introspector there are no properties, so player,
	// activity, input and decision stay off the property sheet even though they have public
	// accessors.
	return new PropertyDescriptor[] {  };
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  /** 
   * override getEventSetDescriptors
   * @return the array of EventSetDescriptor
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
	// Both if event sets add to the same ifListener Vector, and decide runs only its first element
	// before reading the decision field, so only the earliest registered if listener of either
	// kind is called.
	EventSetDescriptor _ifBehavior = new EventSetDescriptor(
        DIfThenElse.class,
        "if behavior", BehaviorListener.class,
        new String[] {"behave"}, "addIfBehaviorListener", "removeIfBehaviorListener");
      EventSetDescriptor _ifDecision = new EventSetDescriptor(
        DIfThenElse.class,
        "if decision", DecisionListener.class,
        new String[] {"decide"}, "addIfDecisionListener", "removeIfDecisionListener");
      EventSetDescriptor _thenBehavior = new EventSetDescriptor(
        DIfThenElse.class,
        "then behavior", BehaviorListener.class,
        new String[] {"behave"}, "addThenBehaviorListener", "removeThenBehaviorListener");
      EventSetDescriptor _thenDecision = new EventSetDescriptor(
        DIfThenElse.class,
        "then decision", DecisionListener.class,
        new String[] {"decide"}, "addThenDecisionListener", "removeThenDecisionListener");
      EventSetDescriptor _elseBehavior = new EventSetDescriptor(
	DIfThenElse.class,
        "else behavior", BehaviorListener.class,
       new String[] {"behave"}, "addElseBehaviorListener", "removeElseBehaviorListener");
      EventSetDescriptor _elseDecision = new EventSetDescriptor(
	DIfThenElse.class,
        "else decision", DecisionListener.class,
       new String[] {"decide"}, "addElseDecisionListener", "removeElseDecisionListener");
    return new EventSetDescriptor[] { _ifBehavior, _ifDecision, _thenBehavior, _thenDecision,
    			_elseBehavior, _elseDecision };
    } catch ( Exception ex ) {
	ex.printStackTrace();
	return null;
      }
   }

  /** 
   * override getMethodDescriptors
   * @return the array of MethodDescriptors
   */
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      Method m = DIfThenElse.class.getMethod("decide", new Class[] { FunctionalityEvent.class });
      ParameterDescriptor[] pd = { new ParameterDescriptor() };
      MethodDescriptor decide = new MethodDescriptor(m, pd);
      return new MethodDescriptor[] { decide };
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
}
