/*
 * Publishes JavaBeans metadata for DSelfPosition: its bound and relation properties, the then and
 * else event sets for behavior and decision listeners, and the decide(FunctionalityEvent) method.
 * Every descriptor is resolved by reflection against methods DSelfPosition declares. Renaming any
 * of them there makes the matching getter here print the exception and return null, and java.beans
 * introspection then falls back to automatic analysis.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class DSelfPositionBeanInfo extends SimpleBeanInfo {

	
	public PropertyDescriptor[] getPropertyDescriptors() {
		try{
			Class localClass = DSelfPosition.class;
			PropertyDescriptor CoordinateX = new PropertyDescriptor("coordinateX", localClass);
			PropertyDescriptor CoordinateY = new PropertyDescriptor("coordinateY", localClass);
			PropertyDescriptor RelationX = new PropertyDescriptor("relationX", localClass);
			PropertyDescriptor RelationY = new PropertyDescriptor("relationY", localClass);
			
			// Only these four are listed; the player, activity, input and decision accessors that
			// DSelfPosition also declares are left out of this array.
			PropertyDescriptor rv[] = { CoordinateX, CoordinateY, RelationX, RelationY };
			return rv;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public EventSetDescriptor[] getEventSetDescriptors() {
		try{
			Class localClass = DSelfPosition.class;
			String simpleName = "then behavior";
			
			Class listenerClass = BehaviorListener.class;
			String addMethod = "addThenBehaviorListener"; 
			String removeMethod = "removeThenBehaviorListener"; 
			String[] methodNames = new String[1];
			methodNames[0]= "behave"; 
			// This set binds BehaviorListener.behave to addThenBehaviorListener and
			// removeThenBehaviorListener. The then decision set below reaches the same then vector
			// in DSelfPosition through different methods.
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
			
			EventSetDescriptor rv[] = { rv0, rv1, rv2, rv3 };
			return rv;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public MethodDescriptor[] getMethodDescriptors() {
		try{
			Class localClass = DSelfPosition.class;
	        Class[] cArg = new Class[1];
	        cArg[0] = FunctionalityEvent.class;
			// getMethod finds only a public method with exactly this parameter list, which
			// decide(FunctionalityEvent) in DSelfPosition is; a NoSuchMethodException would make
			// this return null.
			Method method_decide = localClass.getMethod("decide", cArg);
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
