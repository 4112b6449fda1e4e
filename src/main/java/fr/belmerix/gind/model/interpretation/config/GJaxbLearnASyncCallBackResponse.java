/*
 * Empty reply that marshals as a self-closing learnASyncCallBackResponse element.
 */
package fr.belmerix.gind.model.interpretation.config;

import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "learnASyncCallBackResponse")
public class GJaxbLearnASyncCallBackResponse {
}
