package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * This class provides information for the BShoot bean.
 */

public class BShootBeanInfo extends SimpleBeanInfo {
    /**
     * Returns the BShoot properties' descriptors.
     */

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Each name below needs BShoot accessors that follow the bean naming rules. A missing one
        // throws IntrospectionException and loses the whole array.
        try {
            // get the BShoot class
            Class cls = BShoot.class;

            // set properties' descriptors
            PropertyDescriptor classNamePD = new PropertyDescriptor("className", cls);
            PropertyDescriptor methodNamePD = new PropertyDescriptor("methodName", cls);
            PropertyDescriptor methodParamsPD = new PropertyDescriptor("methodParams", cls);
            PropertyDescriptor methodPD = new PropertyDescriptor("method", cls);
            PropertyDescriptor finalPositionPD = new PropertyDescriptor("finalPosition", cls);

            // create an array of them
            PropertyDescriptor pds[] = {classNamePD, methodNamePD, methodParamsPD, methodPD, finalPositionPD};

            return pds;
        } catch(Exception ex) {
            // Returning null makes the Introspector fall back to reflection-based analysis of
            // BShoot instead of using this list.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the BShoot event sets' descriptors.
     */

    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // no event set is defined
            EventSetDescriptor eds[] = {};
            // An empty array, unlike null, stops the Introspector from deriving event sets from
            // add/remove methods on BShoot.
            return eds;
        } catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the BShoot method's descriptor.
     */

    public MethodDescriptor[] getMethodDescriptors() {
        // behave must be public and take exactly one FunctionalityEvent, or getMethod throws and
        // null is returned.
        try {
            // get the BShoot class
            Class cls = BShoot.class;

            // get the FunctionalityEvent class
            Class params[] = {FunctionalityEvent.class};

            // get the behave method
            Method method = cls.getMethod("behave", params);

            // set the parameter descriptor
            ParameterDescriptor[] pds = {new ParameterDescriptor()};

            // set the method's descriptor
            MethodDescriptor mds[] = {new MethodDescriptor(method, pds)};

            return mds;
        } catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
