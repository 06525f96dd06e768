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
	// An empty array hides every property, unlike null, which would let the Introspector find them
	// by automatic analysis.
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
	// Listener method names and add/remove names must match DIfThenElse exactly, or the
	// constructor throws. The if, then and else pairs share listener types and differ only by
	// their add and remove methods.
	EventSetDescriptor _ifBehavior = new EventSetDescriptor(
        dIfThenElseClass == null ? (dIfThenElseClass = classForName("pelsator.DIfThenElse")) : dIfThenElseClass,
        "if behavior", behaviorListenerClass == null ? (behaviorListenerClass = classForName("pelsator.BehaviorListener")) : behaviorListenerClass,
        new String[] {"behave"}, "addIfBehaviorListener", "removeIfBehaviorListener");
      EventSetDescriptor _ifDecision = new EventSetDescriptor(
        dIfThenElseClass == null ? (dIfThenElseClass = classForName("pelsator.DIfThenElse")) : dIfThenElseClass,
        "if decision", decisionListenerClass == null ? (decisionListenerClass = classForName("pelsator.DecisionListener")) : decisionListenerClass,
        new String[] {"decide"}, "addIfDecisionListener", "removeIfDecisionListener");
      EventSetDescriptor _thenBehavior = new EventSetDescriptor(
        dIfThenElseClass == null ? (dIfThenElseClass = classForName("pelsator.DIfThenElse")) : dIfThenElseClass,
        "then behavior", behaviorListenerClass == null ? (behaviorListenerClass = classForName("pelsator.BehaviorListener")) : behaviorListenerClass,
        new String[] {"behave"}, "addThenBehaviorListener", "removeThenBehaviorListener");
      EventSetDescriptor _thenDecision = new EventSetDescriptor(
        dIfThenElseClass == null ? (dIfThenElseClass = classForName("pelsator.DIfThenElse")) : dIfThenElseClass,
        "then decision", decisionListenerClass == null ? (decisionListenerClass = classForName("pelsator.DecisionListener")) : decisionListenerClass,
        new String[] {"decide"}, "addThenDecisionListener", "removeThenDecisionListener");
      EventSetDescriptor _elseBehavior = new EventSetDescriptor(
	dIfThenElseClass == null ? (dIfThenElseClass = classForName("pelsator.DIfThenElse")) : dIfThenElseClass,
        "else behavior", behaviorListenerClass == null ? (behaviorListenerClass = classForName("pelsator.BehaviorListener")) : behaviorListenerClass,
       new String[] {"behave"}, "addElseBehaviorListener", "removeElseBehaviorListener");
      EventSetDescriptor _elseDecision = new EventSetDescriptor(
	dIfThenElseClass == null ? (dIfThenElseClass = classForName("pelsator.DIfThenElse")) : dIfThenElseClass,
        "else decision", decisionListenerClass == null ? (decisionListenerClass = classForName("pelsator.DecisionListener")) : decisionListenerClass,
       new String[] {"decide"}, "addElseDecisionListener", "removeElseDecisionListener");
    return new EventSetDescriptor[] { _ifBehavior, _ifDecision, _thenBehavior, _thenDecision,
    			_elseBehavior, _elseDecision };
    } catch ( Exception ex ) {
	ex.printStackTrace();
	// Null lets the Introspector fall back to automatic analysis for events.
	return null;
      }
   }

  /** 
   * override getMethodDescriptors
   * @return the array of MethodDescriptors
   */
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      // decide taking a FunctionalityEvent is the only method exposed.
      Method m = (dIfThenElseClass == null ? (dIfThenElseClass = classForName("pelsator.DIfThenElse")) : dIfThenElseClass).getMethod("decide", new Class[] { functionalityEventClass == null ? (functionalityEventClass = classForName("pelsator.FunctionalityEvent")) : functionalityEventClass });
      // One descriptor for the single parameter of decide, left without a name.
      ParameterDescriptor[] pd = { new ParameterDescriptor() };
      MethodDescriptor decide = new MethodDescriptor(m, pd);
      return new MethodDescriptor[] { decide };
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  /**
   *  Loads a class by name, rethrowing a missing class as
   *  NoClassDefFoundError
   */
  static Class classForName(String clazz) {
    // Turns a missing class into an Error, which the catch blocks here do not absorb because they
    // catch Exception only.
    try {
        return Class.forName(clazz);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * Loaded lazily and shared by all descriptors built by this class.
   */
  static Class dIfThenElseClass, behaviorListenerClass, decisionListenerClass, functionalityEventClass;
}
