/*
 * Describes Activity to JavaBeans introspection: two editable properties, four event sets that map
 * the add and remove methods of its two listener lists, and its three ActivityEvent methods. Each
 * getter builds its descriptors again on every call. If a descriptor cannot be built, the stack
 * trace is printed and null is returned, which the Introspector treats as a request to fall back
 * to automatic analysis.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo class for the Activity
 */

public class ActivityBeanInfo extends SimpleBeanInfo {

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      Class activity = Activity.class;

      // Both properties resolve to Activity's getName/setName and getInhibits/setInhibits pairs;
      // the canHandle and handle flags are left out, so bean builders see only these two.
      PropertyDescriptor _name = new PropertyDescriptor("name", activity);
      PropertyDescriptor _inhibits = new PropertyDescriptor("inhibits", activity);
      PropertyDescriptor rv[] = {_name, _inhibits};
      return rv;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      Class activity = Activity.class;
      Class behaviorListener = BehaviorListener.class;
      Class decisionListener = DecisionListener.class;

      // Each set pairs one listener type with one list: the CH methods feed the canHandle list and
      // the H methods the handle list, so a listener can be wired to either phase.
      EventSetDescriptor _chb = new EventSetDescriptor(activity, "canHandle Behavior", behaviorListener, new String[] {"behave"}, "addCHBehaviorListener", "removeCHBehaviorListener");
      EventSetDescriptor _chd = new EventSetDescriptor(activity, "canHandle Decision", decisionListener, new String[] {"decide"}, "addCHDecisionListener", "removeCHDecisionListener");

      EventSetDescriptor _hb = new EventSetDescriptor(activity, "handle Behavior", behaviorListener, new String[] {"behave"}, "addHBehaviorListener", "removeHBehaviorListener");
      EventSetDescriptor _hd = new EventSetDescriptor(activity, "handle Decision", decisionListener, new String[] {"decide"}, "addHDecisionListener", "removeHDecisionListener");


      EventSetDescriptor rv[] = {_chb, _chd, _hb, _hd};
      return rv;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public MethodDescriptor[] getMethodDescriptors() {
    try {
      final Class cls = Activity.class;
      Class eventClass = ActivityEvent.class;
      Method addActivity = cls.getMethod("addActivity", new Class[] { eventClass });
      Method canHandle = cls.getMethod("canHandle", new Class[] { eventClass });
      Method handle = cls.getMethod("handle", new Class[] { eventClass });

      // One descriptor array is shared by all three methods, which each take a single
      // ActivityEvent.
      ParameterDescriptor parameterDescriptors [] = {
        new ParameterDescriptor()
      };

      MethodDescriptor _addActivity = new MethodDescriptor(addActivity, parameterDescriptors);
      MethodDescriptor _canHandle = new MethodDescriptor(canHandle, parameterDescriptors);
      MethodDescriptor _handle = new MethodDescriptor(handle, parameterDescriptors);

      MethodDescriptor rv[] = {_addActivity, _canHandle, _handle};
      return rv;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
 }
