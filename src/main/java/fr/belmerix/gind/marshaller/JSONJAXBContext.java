/*
 * Gives one shared Jackson ObjectMapper that turns any object into a JSON string.
 */
package fr.belmerix.gind.marshaller;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JSONJAXBContext {

    private static final JSONJAXBContext INSTANCE = new JSONJAXBContext();

    private final ObjectMapper mapper = new ObjectMapper();

    public static JSONJAXBContext getInstance() {
        return INSTANCE;
    }

    public String marshallAnyElement(Object element) throws Exception {
        // Jackson reads the object's getters, so a callback holding collab, ks and r1 becomes
        // {"collaborationName":"collab","knowledgeSpaceName":"ks","requestId":"r1"}.
        return mapper.writeValueAsString(element);
    }
}
