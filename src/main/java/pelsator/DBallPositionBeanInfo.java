/*
 * Supplies hand-written JavaBeans metadata for DBallPosition, so a builder tool sees only its
 * position settings, its four outgoing event sets and its decide method. Each method looks up
 * fixed names by reflection. If any lookup throws, it prints the trace and returns null, which
 * lets the Introspector fall back to automatic analysis for that kind of descriptor.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/** DBallPositionBeanInfo class -
 *  a class required to satisfy the restrictions on a Bean
 *  according to the JAVA Beans Specifications
 *
 */
	
public class DBallPositionBeanInfo extends SimpleBeanInfo{

    /** - OVERRIDES -
     * Retrieves the bean's property descriptors
     * @return An array of PropertyDescriptors describing all of the
     * properties exported by this bean
     *
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
               // Only the two coordinates and the two relations are listed; the player, activity,
               // input and decision accessors on DBallPosition are left out. Each name needs a
               // matching String get and set pair, or IntrospectionException discards all four.
               Class bcls = DBallPosition.class;
               PropertyDescriptor coordinateX = new PropertyDescriptor("coordinateX", bcls);
               PropertyDescriptor coordinateY = new PropertyDescriptor("coordinateY", bcls);
               PropertyDescriptor relationX = new PropertyDescriptor("relationX", bcls);
               PropertyDescriptor relationY = new PropertyDescriptor("relationY", bcls);
               PropertyDescriptor[] properties = new PropertyDescriptor[] {coordinateX, coordinateY, relationX, relationY};
               return properties;
           }
           catch (Exception e) {
               // Reaching this point means the null returned below replaces the whole array.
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
               Class bcls = DBallPosition.class;
               // The four event sets cover each pairing of a branch (then or else) with a listener
               // type. Each add and remove name must match a DBallPosition method taking the
               // listener interface named in the same block, and that interface must declare the
               // listener method named here.
               String eventName = "then behavior";
               Class lcls = BehaviorListener.class;
               String[] listenerMethodNames = new String[] {"behave"};
               String addListenerMethodName = "addThenBehaviorListener";
               String removeListenerMethodName = "removeThenBehaviorListener";
               EventSetDescriptor esd1=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               // The locals are reassigned block by block, and each constructor call uses the
               // values set just before it.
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
               // Any constructor failure jumps to the catch, so either all four descriptors are
               // returned or none.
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
               Class bcls = DBallPosition.class;
               Class params[] = new Class[1];
               // Looks up the public decide(FunctionalityEvent) that DBallPosition implements for
               // DecisionListener, the only method exposed to a builder tool.
               params[0] = FunctionalityEvent.class;
               Method m = bcls.getMethod("decide", params);
               // A single default ParameterDescriptor stands for decide's one argument.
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
