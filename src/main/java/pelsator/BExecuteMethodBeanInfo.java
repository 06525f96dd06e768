/*
 * Describes BExecuteMethod to the JavaBeans introspector: the class, method and parameter strings
 * as editable properties, no events, and behave as the only exposed method. On a reflection
 * failure each getter prints the trace and returns null.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Soccer Server Bean-Info.
 */
public class BExecuteMethodBeanInfo extends SimpleBeanInfo {
  
  /**
   * Returns the Property Descriptors for the BExecuteMethod JavaBean.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      Class beanClass = BExecuteMethod.class;
      // Each descriptor requires a matching setX and getX pair on BExecuteMethod, otherwise the
      // constructor throws and the catch returns null.
      PropertyDescriptor className = new PropertyDescriptor("className", beanClass);
      PropertyDescriptor methodName = new PropertyDescriptor("methodName", beanClass);
      PropertyDescriptor methodParams = new PropertyDescriptor("methodParams", beanClass);
      
      // The player, activity and input accessors are left out, so only these three strings are
      // exposed for editing.
      PropertyDescriptor properties[] = {className, methodName, methodParams};
      return properties;
    }
    catch(Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns the Event Set Descriptor for the BExecuteMethod JavaBean.
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // BExecuteMethod has no events
      EventSetDescriptor events[] = {};
      return events;
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }
  
  /**
   * Returns the Method Descriptors for the BExecuteMethod JavaBean.
   */
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      Class beanClass = BExecuteMethod.class;
      Class[] behaveEventClass = {FunctionalityEvent.class};
      // getMethod resolves only a public behave taking exactly one FunctionalityEvent.
      Method behaveMethod = beanClass.getMethod("behave", behaveEventClass);
      ParameterDescriptor behaveParameter[] = {new ParameterDescriptor()};
      MethodDescriptor behave = new MethodDescriptor(behaveMethod, behaveParameter);
      MethodDescriptor methods[] = {behave};
      return methods;
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }
  
}
