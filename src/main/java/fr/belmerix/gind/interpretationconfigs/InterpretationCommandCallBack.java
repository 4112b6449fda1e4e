/*
 * Declares the SOAP operation that receives the learn callback in the InterpretationConfigs
 * namespace. With the BARE parameter style, the whole learnASyncCallBack element is the single
 * request part and learnASyncCallBackResponse is the whole reply. Implementations can report
 * failure by throwing LearnASyncCallBackFault.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBack;
import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBackResponse;

import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;

@WebService(targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InterpretationCommandCallBack {

    /**
     * These element names and the namespace must match what callers put in the SOAP body, as the
     * test's hand-built envelope does.
     */
    @WebResult(name = "learnASyncCallBackResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    GJaxbLearnASyncCallBackResponse learnASyncCallBack(
            @WebParam(name = "learnASyncCallBack", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters") GJaxbLearnASyncCallBack parameters)
            throws LearnASyncCallBackFault;
}
