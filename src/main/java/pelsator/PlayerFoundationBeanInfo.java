/*
 * Describes PlayerFoundation to JavaBeans builder tools: fourteen properties, one activity event
 * set registered through addActivityListener and removeActivityListener, and an empty method list.
 * The Introspector calls these methods, and each call builds new descriptor arrays. If any
 * descriptor fails to build, the stack trace is printed and that method returns null.
 */
package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * The Introspector finds this class by its name, the bean class name plus BeanInfo, in the same
 * package.
 */
public class PlayerFoundationBeanInfo extends SimpleBeanInfo{
    
    /**
     * Each name needs a matching getter and setter on PlayerFoundation. Otherwise
     * PropertyDescriptor throws, and null lets the Introspector fall back to reflection.
     */
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	try{
	    
	    Class playerFoundation = PlayerFoundation.class;
	    
	    PropertyDescriptor p1 = new PropertyDescriptor("name", playerFoundation);
	    
	    PropertyDescriptor p2 = new PropertyDescriptor("playerNumber", playerFoundation);
	    
	    PropertyDescriptor p3 = new PropertyDescriptor("team", playerFoundation);
	    
	    PropertyDescriptor p4 = new PropertyDescriptor("zone", playerFoundation);
	    
	    PropertyDescriptor p5 = new PropertyDescriptor("initialLocation", playerFoundation);
	    
	    PropertyDescriptor p6 = new PropertyDescriptor("age", playerFoundation);
	    
	    // For a boolean property, PropertyDescriptor looks for isDisplay first and then falls back
	    // to getDisplay; goalie and online use their is methods.
	    PropertyDescriptor p7 = new PropertyDescriptor("display", playerFoundation);
	    
	    PropertyDescriptor p8 = new PropertyDescriptor("debugFileName", playerFoundation);
	    
	    PropertyDescriptor p9 = new PropertyDescriptor("configFileName", playerFoundation);
	    
	    PropertyDescriptor p10 = new PropertyDescriptor("hostName", playerFoundation);
	    
	    PropertyDescriptor p11 = new PropertyDescriptor("portNumber", playerFoundation);
	    
	    PropertyDescriptor p12 = new PropertyDescriptor("version", playerFoundation);
	    
	    PropertyDescriptor p13 = new PropertyDescriptor("goalie", playerFoundation);
	    
	    // When a builder tool sets this property, it calls setOnline, which connects to the server
	    // and starts the player thread.
	    PropertyDescriptor p14 = new PropertyDescriptor("online", playerFoundation);
	    
	    PropertyDescriptor pds[] = {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14};
	    
	    return pds;
	    
	    
	    
	}catch(Exception e){ 
	    e.printStackTrace(); 
	}
	
	return null;
    }
    
    
    public EventSetDescriptor[] getEventSetDescriptors(){
	
	try{
	    
	    Class playerFoundation = PlayerFoundation.class;
	    
	    String eventSetName = "activity";
	    
	    Class listenerType = ActivityListener.class;
	    
	    // These must be ActivityListener methods. The add and remove names must match
	    // PlayerFoundation methods.
	    String[] listenerMethodNames = { "addActivity", "canHandle", "handle" };
	    
	    String addListenerMethodName = "addActivityListener";
	    
	    String removeListenerMethodName = "removeActivityListener";
	    
	    // Throws IntrospectionException if any listener, add or remove method is not found; the
	    // catch below turns that into null.
	    EventSetDescriptor e1 = new 
		EventSetDescriptor(playerFoundation, eventSetName, listenerType, listenerMethodNames, addListenerMethodName, removeListenerMethodName);
	    
	    EventSetDescriptor pds[] = { e1 };
	    
	    return pds;
	    
	    
	}catch(Exception e){ 
	    e.printStackTrace(); 
	}
	
	return null;
	
    }
    
    
    public MethodDescriptor[] getMethodDescriptors() {   
	// An empty array, unlike null, exposes no methods to builder tools.
	MethodDescriptor pds[] = {};
	return pds;
    }
    
}
