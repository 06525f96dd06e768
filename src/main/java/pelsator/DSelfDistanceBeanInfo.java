/*
 * Publishes JavaBeans metadata for DSelfDistance: three named properties, four listener event sets
 * and the single decide(FunctionalityEvent) method. Each getter builds its descriptors by
 * reflecting over DSelfDistance, so every name string here must match an accessor or listener
 * method there. If any lookup fails, the exception is printed and the getter returns null, which
 * java.beans introspection treats as no explicit information, falling back to automatic analysis.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class DSelfDistanceBeanInfo extends SimpleBeanInfo {

	public PropertyDescriptor[] getPropertyDescriptors() {
		try{
			Class localClass = DSelfDistance.class;
			// Each PropertyDescriptor resolves the getter and setter for its name (for "distance",
			// getDistance or isDistance and setDistance). A missing one throws
			// IntrospectionException and the whole array is lost.
			PropertyDescriptor localDistance = new PropertyDescriptor("distance", localClass);
			PropertyDescriptor Location = new PropertyDescriptor("location", localClass);
			PropertyDescriptor Relation = new PropertyDescriptor("relation", localClass);

			PropertyDescriptor rv[] = { localDistance, Location, Relation };
			return rv;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public EventSetDescriptor[] getEventSetDescriptors() {
		try{
			Class localClass = DSelfDistance.class;
			String simpleName = "then behavior";
			
			Class listenerClass = BehaviorListener.class;
			String addMethod = "addThenBehaviorListener"; 
			String removeMethod = "removeThenBehaviorListener"; 
			String[] methodNames = new String[1];
			methodNames[0]= "behave"; 
			// An event set ties a listener type to add and remove method names on DSelfDistance,
			// and methodNames lists the listener methods fired for it. The then and else sets
			// reuse one listener type each and differ only in their registration methods.
			EventSetDescriptor rv0 = new EventSetDescriptor(localClass, simpleName, listenerClass, methodNames, addMethod, removeMethod);
			
			simpleName = "then decision";
			listenerClass = DecisionListener.class;
			addMethod = "addThenDecisionListener"; 
			removeMethod = "removeThenDecisionListener"; 
			methodNames = new String[1];
			methodNames[0]= "decide"; 
			EventSetDescriptor rv1 = new EventSetDescriptor(localClass, simpleName, listenerClass, methodNames, addMethod, removeMethod);
			
			simpleName = "else behavior";
			listenerClass = BehaviorListener.class;
			addMethod = "addElseBehaviorListener"; 
			removeMethod = "removeElseBehaviorListener"; 
			methodNames = new String[1];
			methodNames[0]= "behave"; 
			EventSetDescriptor rv2 = new EventSetDescriptor(localClass, simpleName, listenerClass, methodNames, addMethod, removeMethod);
			
			simpleName = "else decision";
			listenerClass = DecisionListener.class;
			addMethod = "addElseDecisionListener"; 
			removeMethod = "removeElseDecisionListener"; 
			methodNames = new String[1];
			methodNames[0]= "decide"; 
			EventSetDescriptor rv3 = new EventSetDescriptor(localClass, simpleName, listenerClass, methodNames, addMethod, removeMethod);
			
			// One failing descriptor above jumps to the catch, so all four are dropped together,
			// not just the bad one.
			EventSetDescriptor rv[] = { rv0, rv1, rv2, rv3 };
			return rv;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public MethodDescriptor[] getMethodDescriptors() {
		try{
			Class localClass = DSelfDistance.class;
	        Class[] cArg = new Class[1];
	        cArg[0] = FunctionalityEvent.class;
			Method method_decide = localClass.getMethod("decide", cArg);
			// A single unnamed ParameterDescriptor describes the lone FunctionalityEvent argument.
			ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
			MethodDescriptor methodDescriptor_decide = new MethodDescriptor(method_decide, parameterDescriptors);
			MethodDescriptor rv[] = { methodDescriptor_decide };
			return rv;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
}
