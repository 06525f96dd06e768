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
    // BTurn class
    static Class turnClass;
    // FunctionalityEvent class
    static Class functionalityEventClass;

    /**
     * Returns the BTurn properties' descriptors.
     */

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Each property needs accessors on BTurn; considerObject is read through
        // getConsiderObject. Any missing accessor drops the whole array.
        try {
            // get the BTurn class
            Class cls = turnClass != null ? turnClass : 
            (turnClass = loadClass ("pelsator.BTurn"));

            // set properties' descriptors
            PropertyDescriptor angelPD = new PropertyDescriptor("angle", cls);
            PropertyDescriptor objectPD = new PropertyDescriptor("object", cls);
            PropertyDescriptor considerObjectPD = new PropertyDescriptor("considerObject", cls);

            // create an array of them
            PropertyDescriptor pds[] = {angelPD, objectPD, considerObjectPD};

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
            Class cls = turnClass != null ? turnClass : 
            (turnClass = loadClass ("pelsator.BTurn"));

            // get the FunctionalityEvent class
            Class params[] = {functionalityEventClass != null ? functionalityEventClass :
            (functionalityEventClass = loadClass ("pelsator.FunctionalityEvent"))};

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

    /**
     * Loads the class with the given name.
     */

    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // As an Error this passes through the catch (Exception) blocks above.
            throw new NoClassDefFoundError (e.getMessage());
        }
    }
}
