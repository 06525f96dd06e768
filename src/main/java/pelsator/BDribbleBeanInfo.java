/*
 * Describes BDribble to the JavaBeans introspector: five editable properties, no events, and
 * behave as its only exposed method. Each getter prints the trace and returns null on a reflection
 * failure, which leaves the introspector to analyse BDribble itself.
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
public class BDribbleBeanInfo extends SimpleBeanInfo {
  
  /**
   * Returns the Property Descriptors for the BDribble JavaBean.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      Class beanClass = BDribble.class;
      // The name-only constructor looks up setX and getX (or isX for the boolean method) on
      // BDribble, so renaming an accessor there throws here.
      PropertyDescriptor className = new PropertyDescriptor("className", beanClass);
      PropertyDescriptor methodName = new PropertyDescriptor("methodName", beanClass);
      PropertyDescriptor methodParams = new PropertyDescriptor("methodParams", beanClass);
      PropertyDescriptor method = new PropertyDescriptor("method", beanClass);
      PropertyDescriptor finalPosition = new PropertyDescriptor("finalPosition", beanClass);
      
      // player, activity and input also have accessors but are left out, so a builder edits only
      // these five.
      PropertyDescriptor properties[] = {className, methodName, methodParams, method, finalPosition};
      return properties;
    }
    catch(Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns the Event Set Descriptor for the BDribble JavaBean.
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // BDribble has no events
      EventSetDescriptor events[] = {};
      return events;
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }
  
  /**
   * Returns the Method Descriptors for the BDribble JavaBean.
   */
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      Class beanClass = BDribble.class;
      Class[] behaveEventClass = {FunctionalityEvent.class};
      // The lookup needs behave(FunctionalityEvent) exactly, and the one-element array below
      // matches its single parameter.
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
