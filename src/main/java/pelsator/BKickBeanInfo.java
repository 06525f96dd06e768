package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Only coordinateX, coordinateY and behave are listed. player, activity and input stay hidden from
 * builder tools.
 */
public class BKickBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors()
  {
	try {
	  // Each descriptor finds getCoordinateX/setCoordinateX-style accessors by name. If they are
	  // renamed, an IntrospectionException is thrown, and this method prints it and returns null.
	  PropertyDescriptor[] rv = {
        new PropertyDescriptor("coordinateX", ((kickClass==null)?(kickClass=loadClass("pelsator.BKick")):kickClass)),
        new PropertyDescriptor("coordinateY", ((kickClass==null)?(kickClass=loadClass("pelsator.BKick")):kickClass))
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
	  MethodDescriptor[] rv = {
        new MethodDescriptor(
          ((kickClass==null)?(kickClass=loadClass("pelsator.BKick")):kickClass).getMethod("behave", new Class[] { ((functionalityEventClass==null)?(functionalityEventClass=loadClass("pelsator.FunctionalityEvent")):functionalityEventClass) }),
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
   * NoClassDefFoundError is an Error, so it escapes the catch (Exception) blocks in the descriptor
   * methods.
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
  static Class kickClass;
  static Class functionalityEventClass;
}
