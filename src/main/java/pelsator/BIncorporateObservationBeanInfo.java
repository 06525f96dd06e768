package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for BIncorporateObservation: no properties or events, and behave(FunctionalityEvent) as
 * the only listed method.
 */
public class BIncorporateObservationBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors()
  {
	try {
	  PropertyDescriptor[] rv = {
        };
        return rv;
	}
	catch (Exception ex) {
	  ex.printStackTrace();
	  return null;
	}
  }
  public EventSetDescriptor[] getEventSetDescriptors()
  {
	try {
	  EventSetDescriptor[] rv = {
        };
        return rv;
	}
	catch (Exception ex) {
	  ex.printStackTrace();
	  return null;
	}
  }
  public MethodDescriptor[] getMethodDescriptors()
  {
	try {
	  // The Class objects are looked up once and cached in the static fields below. A reflection
	  // failure is printed and null is returned, which the Introspector treats as no explicit
	  // method information.
	  MethodDescriptor[] rv = {
        new MethodDescriptor(
          ((incorporateObservationClass==null)?(incorporateObservationClass=loadClass("pelsator.BIncorporateObservation")):incorporateObservationClass).getMethod("behave", new Class[] { ((functionalityEventClass==null)?(functionalityEventClass=loadClass("pelsator.FunctionalityEvent")):functionalityEventClass) }),
          new ParameterDescriptor[] {
            new ParameterDescriptor()
          }
        )
      };
      return rv;
	}
	catch (Exception ex) {
	  ex.printStackTrace();
	  return null;
	}
  }
  /**
   * ClassNotFoundException is rethrown as NoClassDefFoundError. That is an Error, so the catch
   * (Exception) blocks above do not catch it.
   */
  static Class loadClass(String className)
  {
	try {
      Class myclass;
      myclass = Class.forName(className);
	  return myclass;
	}
	catch (ClassNotFoundException exception) {
	  throw new NoClassDefFoundError(exception.getMessage());
	}
  }
  static Class incorporateObservationClass;
  static Class functionalityEventClass;
}
