package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Describes DPlayMode to bean builder tools with one editable property, four event sets and
 * decide. A getter that fails returns null, which the Introspector treats as a request to fall
 * back to plain reflection.
 */
public class DPlayModeBeanInfo extends SimpleBeanInfo {

    /** Property descriptors */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Here we will allow the following properties
        //	* playMode
        try {
            // The Class is loaded once and cached in a static field. Concurrent first calls may
            // each load it, but each stores the same Class object.
            Class c = (dPlayModeClass != null) ? dPlayModeClass :
                      (dPlayModeClass = loadClass ("pelsator.DPlayMode"));
            // Requires public getPlayMode and setPlayMode on DPlayMode. Player, activity, input
            // and decision are not listed, so tools expose only playMode.
            PropertyDescriptor p1 = new PropertyDescriptor("playMode", c);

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
            Class class1 = (dPlayModeClass != null) ? dPlayModeClass :
                           (dPlayModeClass = loadClass ("pelsator.DPlayMode"));
            // Then and else sets differ only in which vector their add and remove methods fill.
            // The event names are labels.
            String s1 = "then behavior";
            Class class2 = (behaviorListenerClass != null) ? behaviorListenerClass : (behaviorListenerClass = loadClass ("pelsator.BehaviorListener"));
            String s2 = "behave";
            // The add and remove names must match public DPlayMode methods taking a
            // BehaviorListener, and behave must exist on BehaviorListener. Otherwise an
            // IntrospectionException lands in the catch and no event sets are returned.
            EventSetDescriptor eventsetdescriptor = new EventSetDescriptor(class1, s1, class2, new String[]
                                                                           {
                                                                               s2}, "addThenBehaviorListener", "removeThenBehaviorListener");

            //	Events: "then decision"
            Class class3 = (dPlayModeClass != null) ? dPlayModeClass :
                           (dPlayModeClass = loadClass ("pelsator.DPlayMode"));
            String s3 = "then decision";
            Class class4 = (decisionListenerClass != null) ? decisionListenerClass : (decisionListenerClass = loadClass ("pelsator.DecisionListener"));
            String s4 = "decide";
            EventSetDescriptor eventsetdescriptor1 = new EventSetDescriptor(class3, s3, class4, new String[]
                                                                            {
                                                                                s4}, "addThenDecisionListener", "removeThenDecisionListener");

            //	Events: "else behavior"
            Class class5 = (dPlayModeClass != null) ? dPlayModeClass :
                           (dPlayModeClass = loadClass ("pelsator.DPlayMode"));
            String s5 = "else behavior";
            Class class6 = (behaviorListenerClass != null) ? behaviorListenerClass : (behaviorListenerClass = loadClass ("pelsator.BehaviorListener"));
            String s6 = "behave";
            EventSetDescriptor eventsetdescriptor2 = new EventSetDescriptor(class5, s5, class6, new String[]
                                                                            {
                                                                                s6}, "addElseBehaviorListener", "removeElseBehaviorListener");

            //	Events: "else decision"
            Class class7 = (dPlayModeClass != null) ? dPlayModeClass :
                           (dPlayModeClass = loadClass ("pelsator.DPlayMode"));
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
            Class class1 = (dPlayModeClass != null) ? dPlayModeClass :
                           (dPlayModeClass = loadClass ("pelsator.DPlayMode"));
            String s = "decide";

            // Get a handle to the decide method
            Class class2 = (functionalityEventClass != null) ? functionalityEventClass : (functionalityEventClass = loadClass ("pelsator.FunctionalityEvent"));
            Class aclass1[] =
                {
                    class2};
            // Throws NoSuchMethodException unless DPlayMode has a public
            // decide(FunctionalityEvent). The single ParameterDescriptor matches its one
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
            // (Exception) blocks in the getters do not catch it and it propagates to the caller.
            return Class.forName (s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    /**
     * Member to cache the DPlayMode class once it is loaded
     */
    static Class dPlayModeClass;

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
