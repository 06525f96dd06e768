/*
 * Describes BMove to the JavaBeans Introspector: the coordinateX and coordinateY properties, found
 * through their accessors, no event sets, and the behave method with one default parameter
 * descriptor. An exception while building any array, such as an accessor that cannot be found, is
 * printed and makes that call return null.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class BMoveBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors()
  {
	try {
	  PropertyDescriptor[] rv = {
        new PropertyDescriptor("coordinateX", BMove.class),
        new PropertyDescriptor("coordinateY", BMove.class)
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
          BMove.class.getMethod("behave", new Class[] { FunctionalityEvent.class }),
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
}
