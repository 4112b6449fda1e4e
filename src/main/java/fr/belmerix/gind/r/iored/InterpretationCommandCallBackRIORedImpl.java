/*
 * Receives a SOAP callback announcing an asynchronous learning result and forwards it to a
 * websocket command. The callback's collaboration name, knowledge space name and request id pick
 * the websocket target, and the entire callback, marshalled to JSON, becomes the payload. Any
 * failure is logged and swallowed, so the caller always gets an empty response.
 */
package fr.belmerix.gind.r.iored;

import fr.belmerix.gind.interpretationconfigs.InterpretationCommandCallBack;
import fr.belmerix.gind.interpretationconfigs.LearnASyncCallBackFault;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBack;
import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBackResponse;
import fr.gind.emac.websocket.command.WebsocketCommand;
import fr.gind.emac.websocket.command.data.GJaxbGetResult;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebService(portName = "InterpretationConfigsCommandCallbackSOAP", 
        serviceName = "InterpretationConfigsCommandServiceCallbackService",
        targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs",
        wsdlLocation = "wsdl/InterpretationApi.wsdl", 
        endpointInterface = "fr.belmerix.gind.interpretationconfigs.InterpretationCommandCallBack")

@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class InterpretationCommandCallBackRIORedImpl implements InterpretationCommandCallBack {

    public InterpretationCommandCallBackRIORedImpl(WebsocketCommand websocketCommand) {
        this.websocketCommand = websocketCommand;
    }

    private static final Logger LOG = LoggerFactory.getLogger(InterpretationCommandCallBackRIORedImpl.class.getName());

    /**
     * Assigned only by the constructor, so every callback handled by this instance goes through
     * the same command object.
     */
    private WebsocketCommand websocketCommand = null;

    public GJaxbLearnASyncCallBackResponse learnASyncCallBack(GJaxbLearnASyncCallBack parameters) throws LearnASyncCallBackFault {
        try {

            System.out.println("received learnASyncCallBack request");
            String collaborationName = parameters.getCollaborationName();
            String knowledgeName = parameters.getKnowledgeSpaceName();


            // A null collaboration or knowledge space name makes the hashCode calls below throw,
            // which the catch block logs, and nothing is forwarded.
            GJaxbGetResult request = new GJaxbGetResult();

            // The websocket id is built from the collaboration, the knowledge space and the request id given in the callback
            request.setWebsocketId("riored/mlLearningResponseCallback/" + collaborationName.hashCode() + "/" + knowledgeName.hashCode() + "/" + parameters.getRequestId());
            // The whole callback message is serialized, not just selected fields.
            request.setJsonResult(JSONJAXBContext.getInstance().marshallAnyElement(parameters));
            websocketCommand.getResult(request);
        } catch (Exception e) {
            e.printStackTrace();
            LOG.warn(e.getMessage(), e);
        }
        // Returned even after a failure, so the caller cannot tell whether forwarding succeeded.
        return new GJaxbLearnASyncCallBackResponse();
    }
}
