package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Describes DInputType to bean builder tools with one editable property, four event sets and the
 * decide method. A getter that fails returns null, which the Introspector takes as a request to
 * use plain reflection for that part.
 */
public class DInputTypeBeanInfo extends SimpleBeanInfo {

    /** Property descriptors */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Here we will allow the following properties
        //	* inputType
        try {
            // The Class is loaded once and cached. Concurrent first calls may each load it, but
            // each stores the same Class object.
            Class c = (dInputTypeClass != null) ? dInputTypeClass :
                      (dInputTypeClass = loadClass ("pelsator.DInputType"));
            // Requires public getInputType and setInputType on DInputType. Player, activity, input
            // and decision are left out of this list, so tools show only inputType.
            PropertyDescriptor p1 = new PropertyDescriptor("inputType", c);

            PropertyDescriptor result[] = {p1};
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Event descriptors */
    public EventSetDescriptor[] getEventSetDescriptors() {
        // Here we will throw the following events
        // * then behavior
        // * then decision
        // * else behavior
        // * else decision

        //	Events: "then behavior"
        try {
            Class class1 = (dInputTypeClass != null) ? dInputTypeClass :
                           (dInputTypeClass = loadClass ("pelsator.DInputType"));
            // Then and else sets differ only in which vector their add and remove methods fill.
            // The event names themselves are only labels.
            String s1 = "then behavior";
            Class class2 = (behaviorListenerClass != null) ? behaviorListenerClass : (behaviorListenerClass = loadClass ("pelsator.BehaviorListener"));
            String s2 = "behave";
            // The add and remove names must match public DInputType methods taking a
            // BehaviorListener, and behave must exist on BehaviorListener. Otherwise an
            // IntrospectionException lands in the catch and none of the four sets is reported.
            EventSetDescriptor eventsetdescriptor = new EventSetDescriptor(class1, s1, class2, new String[]
                                                                           {
                                                                               s2}, "addThenBehaviorListener", "removeThenBehaviorListener");

            //	Events: "then decision"
            Class class3 = (dInputTypeClass != null) ? dInputTypeClass :
                           (dInputTypeClass = loadClass ("pelsator.DInputType"));
            String s3 = "then decision";
            Class class4 = (decisionListenerClass != null) ? decisionListenerClass : (decisionListenerClass = loadClass ("pelsator.DecisionListener"));
            String s4 = "decide";
            EventSetDescriptor eventsetdescriptor1 = new EventSetDescriptor(class3, s3, class4, new String[]
                                                                            {
                                                                                s4}, "addThenDecisionListener", "removeThenDecisionListener");

            //	Events: "else behavior"
            Class class5 = (dInputTypeClass != null) ? dInputTypeClass :
                           (dInputTypeClass = loadClass ("pelsator.DInputType"));
            String s5 = "else behavior";
            Class class6 = (behaviorListenerClass != null) ? behaviorListenerClass : (behaviorListenerClass = loadClass ("pelsator.BehaviorListener"));
            String s6 = "behave";
            EventSetDescriptor eventsetdescriptor2 = new EventSetDescriptor(class5, s5, class6, new String[]
                                                                            {
                                                                                s6}, "addElseBehaviorListener", "removeElseBehaviorListener");

            //	Events: "else decision"
            Class class7 = (dInputTypeClass != null) ? dInputTypeClass :
                           (dInputTypeClass = loadClass ("pelsator.DInputType"));
            String s7 = "else decision";
            Class class8 = (decisionListenerClass != null) ? decisionListenerClass : (decisionListenerClass = loadClass ("pelsator.DecisionListener"));
            String s8 = "decide";
            EventSetDescriptor eventsetdescriptor3 = new EventSetDescriptor(class7, s7, class8, new String[]
                                                                            {
                                                                                s8}, "addElseDecisionListener", "removeElseDecisionListener");

            // Create result
            EventSetDescriptor result[] =
                {eventsetdescriptor, eventsetdescriptor1, eventsetdescriptor2,
                 eventsetdescriptor3};
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }

    }

    /** Method descriptors */
    public MethodDescriptor[] getMethodDescriptors() {
        // Here we have the following methods
        // * decide
        try {
            Class class1 = (dInputTypeClass != null) ? dInputTypeClass :
                           (dInputTypeClass = loadClass ("pelsator.DInputType"));
            String s = "decide";

            // Get a handle to the decide method
            Class class2 = (functionalityEventClass != null) ? functionalityEventClass : (functionalityEventClass = loadClass ("pelsator.FunctionalityEvent"));
            Class aclass1[] =
                {
                    class2};
            // Throws NoSuchMethodException unless DInputType has a public
            // decide(FunctionalityEvent). The single ParameterDescriptor matches that one
            // parameter.
            Method method = class1.getMethod(s, aclass1);
            MethodDescriptor methoddescriptor = new MethodDescriptor(method,

                                                                     new ParameterDescriptor[]
                                                                     {
                                                                         new ParameterDescriptor()
                                                                     });

            // Return the result
            MethodDescriptor result[] =
                {methoddescriptor};
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /** Loads the class with the given name */
    static Class loadClass (String s) {
        try {
            // ClassNotFoundException becomes NoClassDefFoundError. That is an Error, so the catch
            // (Exception) blocks in the getters do not catch it and it reaches their caller.
            return Class.forName (s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    /**
     * Member to cache the DInputType class once it is loaded
     */
    static Class dInputTypeClass;

    /**
     * Member to cache the BehaviorListener class once it is loaded
     */
    static Class behaviorListenerClass;

    /**
     * Member to cache the DecisionListener class once it is loaded
     */
    static Class decisionListenerClass;

    /**
     * Member to cache the FunctionalityEvent class once it is loaded
     */
    static Class functionalityEventClass;

}
