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
        // The four names must match the String-typed getter and setter pairs on DBallPosition.
        // Decision, player, activity and input are left out, so builders cannot edit them.
        try {
               // The Class is loaded once and cached in a static field. Later calls in any of the
               // three descriptor methods reuse it.
               Class bcls = dBallPositionType == null ?
                        dBallPositionType = loadClass("pelsator.DBallPosition") :
                        dBallPositionType;
               PropertyDescriptor coordinateX = new PropertyDescriptor("coordinateX", bcls);
               PropertyDescriptor coordinateY = new PropertyDescriptor("coordinateY", bcls);
               PropertyDescriptor relationX = new PropertyDescriptor("relationX", bcls);
               PropertyDescriptor relationY = new PropertyDescriptor("relationY", bcls);
               // Builders show the properties in the order of this array.
               PropertyDescriptor[] properties = new PropertyDescriptor[] {coordinateX, coordinateY, relationX, relationY};
               return properties;
           }
           catch (Exception e) {
               e.printStackTrace();
           }
           // Returning null makes the Introspector derive the properties by plain reflection.
           return null;
    }

    /** - OVERRIDES -
     * Retrieves the bean's EventSetDescriptors
     * @return An array of EventSetDescriptors describing all of the
     * registered events of this bean
     *
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
       // This registers four event sets, then and else, each for BehaviorListener and
       // DecisionListener. The same vector backs both listener kinds of a branch, so only the
       // first one added to that branch is ever called.
       try {
                Class bcls = dBallPositionType == null ?
                        dBallPositionType = loadClass("pelsator.DBallPosition") :
                        dBallPositionType;
               String eventName = "then behavior";
               Class lcls = behaviorListenerType == null ?
                        behaviorListenerType = loadClass("pelsator.BehaviorListener") :
                        behaviorListenerType;
               String[] listenerMethodNames = new String[] {"behave"};
               String addListenerMethodName = "addThenBehaviorListener";
               String removeListenerMethodName = "removeThenBehaviorListener";
               // Construction throws if the add or remove method is not a public method on
               // DBallPosition taking the listener type.
               EventSetDescriptor esd1=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               bcls = dBallPositionType == null ?
                        dBallPositionType = loadClass("pelsator.DBallPosition") :
                        dBallPositionType;
               eventName = "then decision";
               lcls = decisionListenerType == null ?
                        decisionListenerType = loadClass("pelsator.DecisionListener") :
                        decisionListenerType;
               listenerMethodNames = new String[] {"decide"};
               addListenerMethodName = "addThenDecisionListener";
               removeListenerMethodName = "removeThenDecisionListener";
               EventSetDescriptor esd2=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               bcls = dBallPositionType == null ?
                        dBallPositionType = loadClass("pelsator.DBallPosition") :
                        dBallPositionType;
               eventName = "else behavior";
               lcls = behaviorListenerType == null ?
                        behaviorListenerType = loadClass("pelsator.BehaviorListener") :
                        behaviorListenerType;
               listenerMethodNames = new String[] {"behave"};
               addListenerMethodName = "addElseBehaviorListener";
               removeListenerMethodName = "removeElseBehaviorListener";
               EventSetDescriptor esd3=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               bcls = dBallPositionType == null ?
                        dBallPositionType = loadClass("pelsator.DBallPosition") :
                        dBallPositionType;
               eventName = "else decision";
               lcls = decisionListenerType == null ?
                        decisionListenerType = loadClass("pelsator.DecisionListener") :
                        decisionListenerType;
               listenerMethodNames = new String[] {"decide"};
               addListenerMethodName = "addElseDecisionListener";
               removeListenerMethodName = "removeElseDecisionListener";
               EventSetDescriptor esd4=
                        new EventSetDescriptor(bcls, eventName, lcls, listenerMethodNames,
                        addListenerMethodName, removeListenerMethodName);
               // The four descriptors are built in one try block, so one failure means none are
               // returned.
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
       // Exposing only decide hides every other public method from builders while this array is
       // non-null.
       try {
               Class bcls = dBallPositionType == null ?
                       dBallPositionType = loadClass("pelsator.DBallPosition") :
                       dBallPositionType;
               Class params[] = new Class[1];
               params[0] = functionalityEventType == null ?
                      functionalityEventType = loadClass("pelsator.FunctionalityEvent") :
                      functionalityEventType;
               // getMethod finds only public methods, so decide must stay public with exactly a
               // FunctionalityEvent parameter.
               Method m = bcls.getMethod("decide", params);
               // There is one descriptor, for decide's single argument.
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

    // Not Important: Helper to define a bean by name instead of Type
    /** - an auxiliary method -
     * Loads a class that is specified by name
     * @return the class of the bean
     *
     */
    static Class loadClass (String name) {
        try {
                // ClassNotFoundException becomes NoClassDefFoundError. As an Error it is not
                // caught by the catch (Exception) blocks above, so it reaches the caller.
                return Class.forName(name);
        } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError (e.getMessage());
        }
    }

    /* variables that helps in defining a bean by its type */
    static Class dBallPositionType;
    /**
     * These caches are filled lazily and without locking. A race only repeats the lookup, and the
     * same Class object results.
     */
    static Class behaviorListenerType;
    static Class decisionListenerType;
    static Class functionalityEventType;
}
