/*
 * Tells bean introspection that BCatchBall has no editable properties and fires no events, and
 * exposes only behave, which takes one FunctionalityEvent.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo class for the BCatchBall
 */

public class BCatchBallBeanInfo extends SimpleBeanInfo {
 
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // An empty array rather than null keeps introspection from adding the player, activity and
      // input accessors as properties.
      PropertyDescriptor rv[] = {};
      return rv;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      EventSetDescriptor rv[] = {};
      return rv;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public MethodDescriptor[] getMethodDescriptors() {
    try {
      final Class c = BCatchBall.class;
      Class eventClass = FunctionalityEvent.class;
      // getMethod throws NoSuchMethodException if behave's signature changes; the trace is then
      // printed and null returned, letting introspection fall back to automatic analysis.
      Method behave = c.getMethod("behave", new Class[] { eventClass });
      ParameterDescriptor parameterDescriptors [] = { new ParameterDescriptor() };
      MethodDescriptor _behave = new MethodDescriptor(behave, parameterDescriptors);
      MethodDescriptor rv[] = {_behave};
      return rv;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
