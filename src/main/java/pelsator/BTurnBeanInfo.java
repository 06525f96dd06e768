package pelsator;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * This class provides information for the BTurn bean.
 */

public class BTurnBeanInfo extends SimpleBeanInfo {
    /**
     * Returns the BTurn properties' descriptors.
     */

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Each property needs accessors on BTurn; considerObject is read through
        // getConsiderObject. Any missing accessor drops the whole array.
        try {
            // get the BTurn class
            Class cls = BTurn.class;

            // set properties' descriptors
            PropertyDescriptor anglePD = new PropertyDescriptor("angle", cls);
            PropertyDescriptor objectPD = new PropertyDescriptor("object", cls);
            PropertyDescriptor considerObjectPD = new PropertyDescriptor("considerObject", cls);

            // create an array of them
            PropertyDescriptor pds[] = {anglePD, objectPD, considerObjectPD};

            return pds;
        } catch(Exception ex) {
            // Null makes the Introspector analyse BTurn by reflection instead.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the BTurn event sets' descriptors.
     */

    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // no event set is defined
            EventSetDescriptor eds[] = {};
            // Empty, not null, so no event sets are inferred from BTurn's methods.
            return eds;
        } catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the BTurn method's descriptor.
     */

    public MethodDescriptor[] getMethodDescriptors() {
        // Exposes only behave(FunctionalityEvent); other public methods of BTurn are left out of
        // this descriptor list.
        try {
            // get the BTurn class
            Class cls = BTurn.class;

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
