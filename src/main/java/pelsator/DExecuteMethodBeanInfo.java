/*
 * Describes DExecuteMethod to a JavaBeans builder tool through SimpleBeanInfo overrides, which the
 * Introspector reads instead of inferring the bean by reflection. It exposes three properties (the
 * target class, the method and the parameter string), four then/else listener registrations, and
 * decide as the only listed operation. Each getter builds its descriptors again on every call. If
 * any descriptor cannot be built, the getter returns null, and the Introspector falls back to
 * plain reflection for that category.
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
public class DExecuteMethodBeanInfo extends SimpleBeanInfo {

  /**
   * override getPropertyDescriptors
   * @return the array of PropertyDescriptor
   */ 
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Each name needs public get and set methods on DExecuteMethod, or the constructor throws.
      PropertyDescriptor _className = new PropertyDescriptor("className", DExecuteMethod.class);
      PropertyDescriptor _methodName = new PropertyDescriptor("methodName", DExecuteMethod.class);
      PropertyDescriptor _mParams = new PropertyDescriptor("methodParams", DExecuteMethod.class);
      return new PropertyDescriptor[] { _className, _methodName, _mParams };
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
      // Each event set names a listener interface, its single callback and the add and remove
      // methods on DExecuteMethod; a misspelled name makes the constructor throw, so the whole
      // array becomes null. The behavior and decision variants of one branch feed the same
      // listener Vector, so only the earliest registered listener of either kind is called.
      EventSetDescriptor _thenBehavior = new EventSetDescriptor(
	DExecuteMethod.class,
        "then behavior", BehaviorListener.class,
        new String[] {"behave"}, "addThenBehaviorListener", "removeThenBehaviorListener");
      EventSetDescriptor _thenDecision = new EventSetDescriptor(
	DExecuteMethod.class,
        "then decision", DecisionListener.class,
        new String[] {"decide"}, "addThenDecisionListener", "removeThenDecisionListener");
      EventSetDescriptor _elseBehavior = new EventSetDescriptor(
	DExecuteMethod.class,
        "else behavior", BehaviorListener.class,
        new String[] {"behave"}, "addElseBehaviorListener", "removeElseBehaviorListener");
      EventSetDescriptor _elseDecision = new EventSetDescriptor(
	DExecuteMethod.class,
        "else decision", DecisionListener.class,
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
      // The lookup needs the exact signature decide(FunctionalityEvent), and the single
      // ParameterDescriptor matches its one parameter.
      Method m = DExecuteMethod.class.getMethod("decide", new Class[] { FunctionalityEvent.class });
      ParameterDescriptor[] pd = { new ParameterDescriptor() };
      MethodDescriptor decide = new MethodDescriptor(m, pd);
      return new MethodDescriptor[] { decide };
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
}
