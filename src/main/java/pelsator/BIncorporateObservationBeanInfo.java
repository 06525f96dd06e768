/*
 * Supplies JavaBeans introspection data for BIncorporateObservation: no properties, no event sets,
 * and one method, behave taking a FunctionalityEvent, described with one default parameter
 * descriptor. Each getter builds a new array on every call.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class BIncorporateObservationBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors()
  {
	try {
	  // An empty array, unlike null, tells the Introspector there are explicitly no properties, so
	  // none are derived from the class by reflection.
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
	  // A reflection failure is printed and null is returned, which the Introspector treats as no
	  // explicit method information.
	  MethodDescriptor[] rv = {
        new MethodDescriptor(
          BIncorporateObservation.class.getMethod("behave", new Class[] { FunctionalityEvent.class }),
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
