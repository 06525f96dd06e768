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
            Class c = DInputType.class;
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
            // Then and else sets differ only in which vector their add and remove methods fill.
            // The event names themselves are only labels.
            // The add and remove names must match public DInputType methods taking a
            // BehaviorListener, and behave must exist on BehaviorListener. Otherwise an
            // IntrospectionException lands in the catch and none of the four sets is reported.
            EventSetDescriptor thenBehavior = new EventSetDescriptor(DInputType.class, "then behavior", BehaviorListener.class,
                                                                     new String[] {"behave"}, "addThenBehaviorListener", "removeThenBehaviorListener");

            //	Events: "then decision"
            EventSetDescriptor thenDecision = new EventSetDescriptor(DInputType.class, "then decision", DecisionListener.class,
                                                                     new String[] {"decide"}, "addThenDecisionListener", "removeThenDecisionListener");

            //	Events: "else behavior"
            EventSetDescriptor elseBehavior = new EventSetDescriptor(DInputType.class, "else behavior", BehaviorListener.class,
                                                                     new String[] {"behave"}, "addElseBehaviorListener", "removeElseBehaviorListener");

            //	Events: "else decision"
            EventSetDescriptor elseDecision = new EventSetDescriptor(DInputType.class, "else decision", DecisionListener.class,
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
            // Throws NoSuchMethodException unless DInputType has a public
            // decide(FunctionalityEvent). The single ParameterDescriptor matches that one
            // parameter.
            Method method = DInputType.class.getMethod("decide", new Class[] {FunctionalityEvent.class});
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
