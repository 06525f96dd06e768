/*
 * Publishes DClosePlayers to the JavaBeans Introspector: three tunable properties, four event sets
 * for the then and else branches, and the decide operation. Each getter builds its descriptors by
 * reflection from the hard-coded names below. If any lookup throws, the getter returns null, which
 * leaves the Introspector to its default reflection for that category.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class DClosePlayersBeanInfo extends SimpleBeanInfo {

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {

      PropertyDescriptor _players;
      Class cls = DClosePlayers.class;
      // Resolves getPlayers and setPlayers on DClosePlayers. In decide the value is compared
      // case-insensitively against opponents and teammates, and any other value counts players in
      // a full circle around the ball.
      _players = new PropertyDescriptor("players", cls);

      PropertyDescriptor _distance;
      _distance = new PropertyDescriptor("distance", cls);

      PropertyDescriptor _number;
      _number = new PropertyDescriptor("number", cls);


      // Only these three are listed, so player, activity, input and decision stay hidden even
      // though DClosePlayers has public accessors for them.
      PropertyDescriptor[] rv = { _players,_distance,_number};
      return rv;

    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      Class cls = DClosePlayers.class;
      String name = "then behavior";
      Class listenerType = BehaviorListener.class;
      String[] listenerMethodNames = { "behave"};
      String addListenerMethodName = "addThenBehaviorListener";
      String removeListenerMethodName = "removeThenBehaviorListener";
      // Then behavior and then decision listeners share one vector in DClosePlayers, so whichever
      // listener was added first is the only one decide invokes on a true result.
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

      Class cls = DClosePlayers.class;
      Class[] params1 = { FunctionalityEvent.class};
      // Resolves the public decide(FunctionalityEvent) that DClosePlayers implements for
      // DecisionListener.
      method1 = cls.getMethod("decide", params1);
      // A default ParameterDescriptor gives the single event parameter no name or description.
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
