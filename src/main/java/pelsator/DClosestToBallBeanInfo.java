/*
 * Publishes DClosestToBall to the JavaBeans Introspector: the onlyTeammates flag, four event sets
 * that wire the then and else branches to behavior or decision listeners, and the decide
 * operation. Descriptors are resolved by name through reflection. A failed lookup in any getter is
 * printed and turns that getter's whole result into null.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class DClosestToBallBeanInfo extends SimpleBeanInfo {

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {

      PropertyDescriptor _onlyTeammates;
      Class cls = DClosestToBall.class;
      // Given only a name and a class, PropertyDescriptor tries isOnlyTeammates and then
      // getOnlyTeammates as the read method, paired with setOnlyTeammates(boolean); DClosestToBall
      // defines the get form.
      _onlyTeammates = new PropertyDescriptor("onlyTeammates", cls);


      // Decision, player, activity and input stay out of the property sheet because only
      // onlyTeammates is listed.
      PropertyDescriptor[] rv = { _onlyTeammates};
      return rv;

    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      Class cls = DClosestToBall.class;
      String name = "then behavior";
      Class listenerType = BehaviorListener.class;
      String[] listenerMethodNames = { "behave"};
      String addListenerMethodName = "addThenBehaviorListener";
      String removeListenerMethodName = "removeThenBehaviorListener";
      EventSetDescriptor _thenBehavior = new EventSetDescriptor(cls, name, listenerType, listenerMethodNames, addListenerMethodName,
          removeListenerMethodName);

      name = "then decision";
      listenerType = DecisionListener.class;
      String[] listenerMethodNames2 = { "decide"};
      addListenerMethodName = "addThenDecisionListener";
      removeListenerMethodName = "removeThenDecisionListener";
      // A listener added here lands in the same thenListener vector as then behavior listeners,
      // and DClosestToBall.decide calls only that vector's first element.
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

      // Renaming any add or remove method in DClosestToBall without updating the matching string
      // here makes its constructor throw and this method return null.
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

      Class cls = DClosestToBall.class;
      Class[] params1 = { FunctionalityEvent.class};
      // Throws NoSuchMethodException, caught below, unless decide stays public with exactly one
      // FunctionalityEvent parameter.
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
