/*
 * Exposes className, propertyName and value as editable bean properties, no event sets, and behave
 * as the only method; a descriptor failure prints the trace and returns null.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo class for the BBoolean
 */

public class BBooleanBeanInfo extends SimpleBeanInfo {

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      Class c = BBoolean.class;
      PropertyDescriptor _theClassName = new PropertyDescriptor("className", c);
      PropertyDescriptor _theProperty = new PropertyDescriptor("propertyName", c);
      // value resolves to getValue and setValue with a primitive boolean; the player, activity and
      // input accessors are left out of the property list.
      PropertyDescriptor _theValue = new PropertyDescriptor("value", c);
 
      PropertyDescriptor rv[] = {_theClassName, _theProperty, _theValue};
      return rv;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // An empty array, not null, states that BBoolean fires no events, so introspection does not
      // search for any.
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
      final Class c = BBoolean.class;
      Class eventClass = FunctionalityEvent.class;
      Method behave = c.getMethod("behave", new Class[] { eventClass });
      ParameterDescriptor parameterDescriptors [] = { new ParameterDescriptor() };
      MethodDescriptor _behave = new MethodDescriptor(behave, parameterDescriptors);
      MethodDescriptor rv[] = {_behave};
      return rv;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
