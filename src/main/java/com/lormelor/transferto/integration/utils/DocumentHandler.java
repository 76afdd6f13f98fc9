package com.lormelor.transferto.integration.utils;

import org.simpleframework.xml.core.Persister;

public class DocumentHandler {

    /**
     * Reads a reply into a new instance of type. Elements the class does not map are skipped, while
     * a missing element marked required still fails.
     */
    public static Object objectFromXml(String xml, Class type) throws Exception {
        // false turns strict mode off, which is what lets unmapped reply elements be skipped.
        return new Persister().read(type, xml, false);
    }
}
