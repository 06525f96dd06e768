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
public class DExecuteMethodBeanInfo extends SimpleBeanInfo {

  /**
   * override getPropertyDescriptors
   * @return the array of PropertyDescriptor
   */ 
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // The class is resolved once and cached in a static field. Each name needs public get and
      // set methods on DExecuteMethod, or the constructor throws.
      PropertyDescriptor _className = new PropertyDescriptor("className", dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass);
      PropertyDescriptor _methodName = new PropertyDescriptor("methodName", dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass);
      PropertyDescriptor _mParams = new PropertyDescriptor("methodParams", dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass);
      // Only these three appear in the property sheet; player, activity, input and decision stay
      // hidden.
      return new PropertyDescriptor[] { _className, _methodName, _mParams };
    } catch (Exception ex) {
      ex.printStackTrace();
      // Returning null lets the Introspector fall back to automatic analysis for properties.
      return null;
    }
  }

  /** 
   * override getEventSetDescriptors
   * @return the array of EventSetDescriptor
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // Listener method names and add/remove names must match DExecuteMethod exactly. Then and
      // else use the same listener types and differ only by their add and remove methods.
      EventSetDescriptor _thenBehavior = new EventSetDescriptor(
	dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass,
        "then behavior", behaviorListenerClass == null ? (behaviorListenerClass = classForName("pelsator.BehaviorListener")) : behaviorListenerClass,
        new String[] {"behave"}, "addThenBehaviorListener", "removeThenBehaviorListener");
      EventSetDescriptor _thenDecision = new EventSetDescriptor(
	dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass,
        "then decision", decisionListenerClass == null ? (decisionListenerClass = classForName("pelsator.DecisionListener")) : decisionListenerClass,
        new String[] {"decide"}, "addThenDecisionListener", "removeThenDecisionListener");
      EventSetDescriptor _elseBehavior = new EventSetDescriptor(
	dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass,
        "else behavior", behaviorListenerClass == null ? (behaviorListenerClass = classForName("pelsator.BehaviorListener")) : behaviorListenerClass,
        new String[] {"behave"}, "addElseBehaviorListener", "removeElseBehaviorListener");
      EventSetDescriptor _elseDecision = new EventSetDescriptor(
	dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass,
        "else decision", decisionListenerClass == null ? (decisionListenerClass = classForName("pelsator.DecisionListener")) : decisionListenerClass,
        new String[] {"decide"}, "addElseDecisionListener", "removeElseDecisionListener");
      return new EventSetDescriptor[] { _thenBehavior, _thenDecision, _elseBehavior, _elseDecision };
    } catch (Exception ex) {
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
      // decide taking a FunctionalityEvent is the only method exposed.
      Method m = (dExecuteMethodClass == null ? (dExecuteMethodClass = classForName("pelsator.DExecuteMethod")) : dExecuteMethodClass).getMethod("decide", new Class[] { functionalityEventClass == null ? (functionalityEventClass = classForName("pelsator.FunctionalityEvent")) : functionalityEventClass });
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
  static Class dExecuteMethodClass, behaviorListenerClass, decisionListenerClass, functionalityEventClass;
}
