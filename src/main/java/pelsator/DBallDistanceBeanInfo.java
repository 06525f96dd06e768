/*
 * Describes the DBallDistance bean to the JavaBeans Introspector by hand rather than leaving it to
 * reflection. Each of the three methods builds descriptors from fixed names looked up on
 * DBallDistance and on the listener interfaces. If any lookup throws, the method returns null,
 * which tells the Introspector to fall back to its own analysis for that kind of descriptor. The
 * event sets pair the two listener interfaces with a then branch and an else branch, and the
 * method list exposes only the decide entry point.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/** DBallDistanceBeanInfo class -
 *  a class required to satisfy the restrictions on a Bean
 *  according to the JAVA Beans Specifications
 *
 */
	
public class DBallDistanceBeanInfo extends SimpleBeanInfo{

    /** - OVERRIDES -
     * Retrieves the bean's property descriptors
     * @return An array of PropertyDescriptors describing all of the
     * properties exported by this bean
     *
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
               // Each PropertyDescriptor resolves a getter (get or is prefix) and a setter for its
               // name on this class. If either is missing or their types disagree, it throws
               // IntrospectionException and the whole array is lost, not just that entry.
               Class bClass = DBallDistance.class;
               PropertyDescriptor distance = new PropertyDescriptor("distance", bClass);
               PropertyDescriptor configField = new PropertyDescriptor("configField", bClass);
               PropertyDescriptor field = new PropertyDescriptor("field", bClass);
               PropertyDescriptor relation = new PropertyDescriptor("relation", bClass);
               PropertyDescriptor[] properties = new PropertyDescriptor[] {distance, configField, field, relation};
               return properties;
           }
           catch (Exception e) {
               // After any failure control reaches the return of null below, so callers never
               // receive a partial array.
               e.printStackTrace();
           }
           return null;
    }

    /** - OVERRIDES -
     * Retrieves the bean's EventSetDescriptors
     * @return An array of EventSetDescriptors describing all of the
     * registered events of this bean
     *
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
       try {
               Class bcls = DBallDistance.class;
               // Each of the four blocks sets all five locals before calling the constructor. The
               // constructor checks that the listener method name exists on the listener
               // interface, and that the add and remove methods exist on the bean with that
               // interface as parameter. Any mismatch throws and all four event sets are dropped.
               String eventName = "then behavior";
               Class lcls = BehaviorListener.class;
               String[] listenerMethodNames = new String[] {"behave"};
               String addListenerMethodName = "addThenBehaviorListener";
               String removeListenerMethodName = "removeThenBehaviorListener";
               EventSetDescriptor esd1=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               // The listener interfaces are reused: then and else differ only in their add and
               // remove method names, so a DecisionListener is registered through either
               // addThenDecisionListener or addElseDecisionListener.
               eventName = "then decision";
               lcls = DecisionListener.class;
               listenerMethodNames = new String[] {"decide"};
               addListenerMethodName = "addThenDecisionListener";
               removeListenerMethodName = "removeThenDecisionListener";
               EventSetDescriptor esd2=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               eventName = "else behavior";
               lcls = BehaviorListener.class;
               listenerMethodNames = new String[] {"behave"};
               addListenerMethodName = "addElseBehaviorListener";
               removeListenerMethodName = "removeElseBehaviorListener";
               EventSetDescriptor esd3=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               eventName = "else decision";
               lcls = DecisionListener.class;
               listenerMethodNames = new String[] {"decide"};
               addListenerMethodName = "addElseDecisionListener";
               removeListenerMethodName = "removeElseDecisionListener";
               EventSetDescriptor esd4=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               EventSetDescriptor ret[] = {esd1, esd2, esd3, esd4};
               return ret;
       }
       catch (Exception e) {
               e.printStackTrace();
       }
       return null;
    }

    /** - OVERRIDES -
     * Retrieves the bean's MethodDescriptors
     * @return An array of MethodDescriptors describing all of the
     * public methods of this bean
     *
     */
    public MethodDescriptor[] getMethodDescriptors() {
       try {
               Class bcls = DBallDistance.class;
               // getMethod finds only a public decide that takes exactly one FunctionalityEvent,
               // inherited members included; otherwise NoSuchMethodException leads to null.
               Class params[] = new Class[1];
               params[0] = FunctionalityEvent.class;
               Method m = bcls.getMethod("decide", params);
               // There is one ParameterDescriptor for decide's single argument, left with default
               // settings.
               ParameterDescriptor[] ps = new ParameterDescriptor[] { new ParameterDescriptor() };
               MethodDescriptor mDesc =
                      new MethodDescriptor(m, ps);
               MethodDescriptor[] ret = {mDesc};
               return ret;
       }
       catch (Exception e) {
               e.printStackTrace();
       }
       return null;
    }
}
