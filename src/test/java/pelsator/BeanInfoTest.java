/*
 * Finds every *BeanInfo.java source, loads that BeanInfo class and its bean reflectively, and
 * checks that the BeanInfo yields property, event-set and method descriptors. It also checks that
 * every property the Introspector finds on the bean has a getter.
 */
package pelsator;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.io.File;

import org.junit.jupiter.api.Test;

class BeanInfoTest {

    @Test
    void everyBeanInfoDescribesItsBean() throws Exception {
	// The path is relative, so the test must run from the project root. The count of 23 has to
	// change whenever a BeanInfo is added or removed.
	File[] sources = new File("src/main/java/pelsator").listFiles((dir, name) -> name.endsWith("BeanInfo.java"));
	assertEquals(23, sources.length);
	for (File source : sources) {
	    String bean = "pelsator." + source.getName().replace("BeanInfo.java", "");
	    SimpleBeanInfo info = (SimpleBeanInfo)Class.forName(bean + "BeanInfo").getDeclaredConstructor().newInstance();
	    assertNotNull(info.getPropertyDescriptors(), bean);
	    assertNotNull(info.getEventSetDescriptors(), bean);
	    assertNotNull(info.getMethodDescriptors(), bean);
	    BeanInfo introspected = Introspector.getBeanInfo(Class.forName(bean));
	    for (PropertyDescriptor property : introspected.getPropertyDescriptors())
		assertNotNull(property.getReadMethod(), bean + "." + property.getName());
	}
    }
}
