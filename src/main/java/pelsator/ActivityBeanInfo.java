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

  /**
   * Only name and inhibits are exposed to a builder; canHandle and handle stay hidden. Returning
   * null on failure tells the Introspector to fall back to plain reflection.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      final String ActivityClassName = "pelsator.Activity";
      // The class is loaded once and cached in a static field.
      Class activity = activityClass == null ? (activityClass = loadClass(ActivityClassName)) : activityClass;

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
      final String ActivityClassName = "pelsator.Activity";
      final String behaviorListenerClassName = "pelsator.BehaviorListener";
      final String decisionListenerClassName = "pelsator.DecisionListener";
      Class activity = activityClass == null ? (activityClass = loadClass(ActivityClassName)) : activityClass;
      Class behaviorListener = behaviorListenerClass == null
          ? (behaviorListenerClass = loadClass(behaviorListenerClassName)) : behaviorListenerClass;
      Class decisionListener = decisionListenerClass == null
          ? (decisionListenerClass = loadClass(decisionListenerClassName)) : decisionListenerClass;

      // The listener method and the add/remove method names must match Activity exactly. Otherwise
      // the constructor throws, the exception is printed, and null is returned.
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
    final String ActivityClassName = "pelsator.Activity";
    try {
      final Class cls = activityClass == null ? (activityClass = loadClass(ActivityClassName)) : activityClass;
      Class eventClass = activityEvenClass == null
          ? (activityEvenClass = loadClass("pelsator.ActivityEvent")) : activityEvenClass;
      Method addActivity = cls.getMethod("addActivity", new Class[] { eventClass });
      Method canHandle = cls.getMethod("canHandle", new Class[] { eventClass });
      Method handle = cls.getMethod("handle", new Class[] { eventClass });

      // One empty ParameterDescriptor covers the single ActivityEvent argument. It is shared by
      // all three method descriptors.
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
  
  // Lazily loaded class references
  
  static Class activityClass;
  static Class behaviorListenerClass;
  static Class decisionListenerClass;
  static Class activityEvenClass;
  
  /**
   * A missing class becomes NoClassDefFoundError, an Error. The catch (Exception) blocks above do
   * not catch it, so it propagates out of the getters.
   */
  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
 }
