/*
 * Describes the DZonalPosition bean to java.beans introspection with two properties, four event
 * sets and one exposed method. The event sets pair a then or else branch with a behavior or
 * decision listener. Each getter builds its descriptors by reflection on DZonalPosition. If any
 * named accessor, listener method or add/remove method cannot be found, the getter prints the
 * exception and returns null.
 */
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
     * Each PropertyDescriptor needs matching accessors on DZonalPosition, such as getZone/setZone.
     * If one is missing, the constructor throws IntrospectionException.
     */
    public PropertyDescriptor[] getPropertyDescriptors() 
    {
        // property descriptors
        try {
            PropertyDescriptor zone = new PropertyDescriptor("zone", DZonalPosition.class);
            PropertyDescriptor object = new PropertyDescriptor("object", DZonalPosition.class);
            PropertyDescriptor[] result = {zone, object};
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // By SimpleBeanInfo convention, null tells the Introspector to find the properties by its
        // own reflection instead.
        return null;
    }

    public EventSetDescriptor[] getEventSetDescriptors()
    {
        try {
            // behavior event
            String event = "then behavior";
            String[] behaviorMethodNames = {"behave"};
            String addListener = "addThenBehaviorListener";
            String removeListener = "removeThenBehaviorListener"; 
            // The constructor looks up behave on BehaviorListener and both registration methods on
            // DZonalPosition, so renaming any of them makes the whole method return null.
            EventSetDescriptor e01 = new EventSetDescriptor(DZonalPosition.class, event,
                                         BehaviorListener.class,
                                         behaviorMethodNames,
                                         addListener, removeListener);

            // decision event
            event = "then decision";
            String[] decisionMethodNames = {"decide"};
            addListener = "addThenDecisionListener";
            removeListener = "removeThenDecisionListener"; 
            EventSetDescriptor e02 = new EventSetDescriptor(DZonalPosition.class, event,
                                         DecisionListener.class,
                                         decisionMethodNames,
                                         addListener, removeListener);

            // else behavior event
             event = "else behavior";
             addListener = "addElseBehaviorListener";
             removeListener = "removeElseBehaviorListener"; 
             // This reuses behaviorMethodNames; each else set differs from its then set only in
             // display name and registration methods.
             EventSetDescriptor e03 = new EventSetDescriptor(DZonalPosition.class, event,
                                         BehaviorListener.class,
                                         behaviorMethodNames,
                                         addListener, removeListener);
            
             // else decision event
            event = "else decision";
             addListener = "addElseDecisionListener";
             removeListener = "removeElseDecisionListener"; 
             EventSetDescriptor e04 = new EventSetDescriptor(DZonalPosition.class, event,
                                         DecisionListener.class,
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

    public MethodDescriptor[] getMethodDescriptors()
    {
        try {
            // Only the public decide(FunctionalityEvent) is exposed; getMethod throws
            // NoSuchMethodException if it is absent or not public.
            Method m0 = DZonalPosition.class.getMethod("decide", 
                                         new Class[] {FunctionalityEvent.class});
            // Holds one unnamed descriptor for the single FunctionalityEvent parameter.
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
}
