/*
 * Describes DBallUnknown to the JavaBeans Introspector: no properties, four listener event sets
 * (then and else branches, each taking a behavior or a decision listener), and one operation,
 * decide. Every descriptor is built by looking up names through reflection, so if any named method
 * is missing, that method's whole try block fails and it returns null.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class DBallUnknownBeanInfo extends SimpleBeanInfo {

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // An empty array, unlike null, tells the Introspector the bean has no editable properties at
      // all.
      return new PropertyDescriptor[0];
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      Class cls = DBallUnknown.class;
      String name = "then behavior";
      Class listenerType = BehaviorListener.class;
      String[] listenerMethodNames = { "behave"};
      String addListenerMethodName = "addThenBehaviorListener";
      String removeListenerMethodName = "removeThenBehaviorListener";
      // The EventSetDescriptor constructor finds behave on BehaviorListener and the add and remove
      // methods on DBallUnknown by name, and throws IntrospectionException if any string does not
      // match.
      EventSetDescriptor _thenBehavior = new EventSetDescriptor(cls, name, listenerType, listenerMethodNames, addListenerMethodName,
          removeListenerMethodName);

      name = "then decision";
      listenerType = DecisionListener.class;
      String[] listenerMethodNames2 = { "decide"};
      addListenerMethodName = "addThenDecisionListener";
      removeListenerMethodName = "removeThenDecisionListener";
      EventSetDescriptor _thenDecision = new EventSetDescriptor(cls, name, listenerType, listenerMethodNames2,
          addListenerMethodName, removeListenerMethodName);

      name = "else behavior";
      listenerType = BehaviorListener.class;
      String[] listenerMethodNames3 = { "behave"};
      addListenerMethodName = "addElseBehaviorListener";
      removeListenerMethodName = "removeElseBehaviorListener";
      EventSetDescriptor _elseBehavior = new EventSetDescriptor(cls, name, listenerType, listenerMethodNames3, addListenerMethodName,
          removeListenerMethodName);

      name = "else decision";
      listenerType = DecisionListener.class;
      String[] listenerMethodNames4 = { "decide"};
      addListenerMethodName = "addElseDecisionListener";
      removeListenerMethodName = "removeElseDecisionListener";
      EventSetDescriptor _elseDecision = new EventSetDescriptor(cls, name, listenerType, listenerMethodNames4, addListenerMethodName,
          removeListenerMethodName);

      // One bad name among the four aborts the whole array, so the catch returns null instead of a
      // partial list.
      EventSetDescriptor[] rv = { _thenBehavior, _thenDecision, _elseBehavior, _elseDecision};
      return rv;

    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public MethodDescriptor[] getMethodDescriptors() {
    try {
      Method method1;

      Class cls = DBallUnknown.class;
      Class[] params1 = { FunctionalityEvent.class};
      // getMethod only finds a public method whose parameter list is exactly one
      // FunctionalityEvent; any other signature throws NoSuchMethodException.
      method1 = cls.getMethod("decide", params1);
      ParameterDescriptor[] param1Descriptors = { new ParameterDescriptor()};
      MethodDescriptor decide = new MethodDescriptor(method1, param1Descriptors);

      MethodDescriptor[] rv = { decide};
      return rv;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }
}
