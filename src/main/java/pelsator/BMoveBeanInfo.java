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
public class BMoveBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors()
  {
	try {
	  // The accessors are found by name. Renaming them makes construction throw, and this method
	  // then prints the error and returns null.
	  PropertyDescriptor[] rv = {
        new PropertyDescriptor("coordinateX", ((moveClass==null)?(moveClass=loadClass("pelsator.BMove")):moveClass)),
        new PropertyDescriptor("coordinateY", ((moveClass==null)?(moveClass=loadClass("pelsator.BMove")):moveClass))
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
          ((moveClass==null)?(moveClass=loadClass("pelsator.BMove")):moveClass).getMethod("behave", new Class[] { ((functionalityEventClass==null)?(functionalityEventClass=loadClass("pelsator.FunctionalityEvent")):functionalityEventClass) }),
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
  static Class moveClass;
  static Class functionalityEventClass;
}
