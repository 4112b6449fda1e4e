/*
 * Request payload of the learn callback. JAXB fills the three strings from child elements of
 * learnASyncCallBack, and the getters expose them read-only, which also gives Jackson its JSON
 * properties.
 */
package fr.belmerix.gind.model.interpretation.config;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "learnASyncCallBack")
@XmlAccessorType(XmlAccessType.FIELD)
public class GJaxbLearnASyncCallBack {

    private String collaborationName;

    private String knowledgeSpaceName;

    private String requestId;

    public String getCollaborationName() {
        return collaborationName;
    }

    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    public String getRequestId() {
        return requestId;
    }
}
