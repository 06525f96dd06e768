package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Bean info for DZonalPosition
 */
public class DZonalPositionBeanInfo extends SimpleBeanInfo {

    /**
     * Shared by all three descriptor methods; each one loads it on first use if it is still null.
     */
    static Class dZonalPositionClass;
    /**
     * Declares the "zone" and "object" properties, whose accessors on DZonalPosition must follow
     * bean naming. If a descriptor cannot be built, the trace is printed and null is returned, so
     * the Introspector falls back to plain reflection.
     */
    public PropertyDescriptor[] getPropertyDescriptors() 
    {
        // property descriptors
        try {
            if (dZonalPositionClass == null)
                dZonalPositionClass = loadClass("pelsator.DZonalPosition");
            PropertyDescriptor zone = new PropertyDescriptor("zone", dZonalPositionClass);
            PropertyDescriptor object = new PropertyDescriptor("object", dZonalPositionClass);
            PropertyDescriptor[] result = {zone, object};
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // add event descriptors
    static Class behaviorListenerClass;
    static Class decisionListenerClass;
    /**
     * Builds four event sets from the then/else and behavior/decision pairs. Each one needs its
     * add/remove methods on DZonalPosition, taking the listener type. Any failure drops all four
     * and returns null.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        try {
            // behavior event
            if (dZonalPositionClass == null)
                dZonalPositionClass = loadClass("pelsator.DZonalPosition");
            String event = "then behavior";
            if (behaviorListenerClass == null)
                behaviorListenerClass = loadClass("pelsator.BehaviorListener");
            String[] behaviorMethodNames = {"behave"};
            String addListener = "addThenBehaviorListener";
            String removeListener = "removeThenBehaviorListener"; 
            EventSetDescriptor e01 = new EventSetDescriptor(dZonalPositionClass, event,
                                         behaviorListenerClass,
                                         behaviorMethodNames,
                                         addListener, removeListener);

            // decision event
            if (dZonalPositionClass == null)
                dZonalPositionClass = loadClass("pelsator.DZonalPosition");
            event = "then decision";
            if (decisionListenerClass == null)
                decisionListenerClass = loadClass("pelsator.DecisionListener");
            String[] decisionMethodNames = {"decide"};
            addListener = "addThenDecisionListener";
            removeListener = "removeThenDecisionListener"; 
            EventSetDescriptor e02 = new EventSetDescriptor(dZonalPositionClass, event,
                                         decisionListenerClass,
                                         decisionMethodNames,
                                         addListener, removeListener);

            // else behavior event
            if (dZonalPositionClass == null)
                dZonalPositionClass = loadClass("pelsator.DZonalPosition");
             event = "else behavior";
            if (behaviorListenerClass == null)
                 behaviorListenerClass = loadClass("pelsator.BehaviorListener");
             // Reuses behaviorMethodNames from the then-behavior set, so both behavior sets fire
             // "behave".
             addListener = "addElseBehaviorListener";
             removeListener = "removeElseBehaviorListener"; 
             EventSetDescriptor e03 = new EventSetDescriptor(dZonalPositionClass, event,
                                         behaviorListenerClass,
                                         behaviorMethodNames,
                                         addListener, removeListener);
            
             // else decision event
            if (dZonalPositionClass == null)
                dZonalPositionClass = loadClass("pelsator.DZonalPosition");
            event = "else decision";
            if (decisionListenerClass == null)
                decisionListenerClass = loadClass("pelsator.DecisionListener");
             // Reuses decisionMethodNames, so both decision sets fire "decide".
             addListener = "addElseDecisionListener";
             removeListener = "removeElseDecisionListener"; 
             EventSetDescriptor e04 = new EventSetDescriptor(dZonalPositionClass, event,
                                         decisionListenerClass,
                                         decisionMethodNames,
                                         addListener, removeListener);
            
            // result
            EventSetDescriptor[] result = {e01, e02, e03, e04};
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // add method descriptors
    static Class functionalityEventClass;
    /**
     * Exposes only decide(FunctionalityEvent), which getMethod requires to be public.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        try {
            if (dZonalPositionClass == null)
                dZonalPositionClass = loadClass("pelsator.DZonalPosition");
            if (functionalityEventClass == null)
                functionalityEventClass = loadClass("pelsator.FunctionalityEvent");
            Method m0 = dZonalPositionClass.getMethod("decide", 
                                         new Class[] {functionalityEventClass});
            // Gives one descriptor for decide's single parameter.
            ParameterDescriptor[] p0 = {new ParameterDescriptor()};
            MethodDescriptor md0 = new MethodDescriptor(m0, p0);

            // result
            MethodDescriptor[] result = {md0};

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // loads a class by name, rethrowing a missing class as an error
    static Class loadClass(String name) {
        try {
            // Uses the class loader of this class.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so the catch (Exception) blocks above do
            // not catch a missing class and it propagates.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
