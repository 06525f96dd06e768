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
            Class c = DPlayMode.class;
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
            // Then and else sets differ only in which vector their add and remove methods fill.
            // The event names are labels.
            // The add and remove names must match public DPlayMode methods taking a
            // BehaviorListener, and behave must exist on BehaviorListener. Otherwise an
            // IntrospectionException lands in the catch and no event sets are returned.
            EventSetDescriptor thenBehavior = new EventSetDescriptor(DPlayMode.class, "then behavior", BehaviorListener.class,
                                                                     new String[] {"behave"}, "addThenBehaviorListener", "removeThenBehaviorListener");

            //	Events: "then decision"
            EventSetDescriptor thenDecision = new EventSetDescriptor(DPlayMode.class, "then decision", DecisionListener.class,
                                                                     new String[] {"decide"}, "addThenDecisionListener", "removeThenDecisionListener");

            //	Events: "else behavior"
            EventSetDescriptor elseBehavior = new EventSetDescriptor(DPlayMode.class, "else behavior", BehaviorListener.class,
                                                                     new String[] {"behave"}, "addElseBehaviorListener", "removeElseBehaviorListener");

            //	Events: "else decision"
            EventSetDescriptor elseDecision = new EventSetDescriptor(DPlayMode.class, "else decision", DecisionListener.class,
                                                                     new String[] {"decide"}, "addElseDecisionListener", "removeElseDecisionListener");

            // Create result
            EventSetDescriptor result[] =
                {thenBehavior, thenDecision, elseBehavior, elseDecision};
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
            // Get a handle to the decide method
            // Throws NoSuchMethodException unless DPlayMode has a public
            // decide(FunctionalityEvent). The single ParameterDescriptor matches its one
            // parameter.
            Method method = DPlayMode.class.getMethod("decide", new Class[] {FunctionalityEvent.class});
            MethodDescriptor decide = new MethodDescriptor(method, new ParameterDescriptor[] {new ParameterDescriptor()});

            // Return the result
            MethodDescriptor result[] =
                {decide};
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
