/*
 * Extends the RIOGA service with event-producer and time-series REST resources and a SOAP endpoint
 * that receives asynchronous ML learning responses. doRun runs the parent setup, registers the
 * resources and then publishes the endpoint. The endpoint is kept in a static field, so one
 * endpoint serves every instance in the JVM. stop and destroy first shut down the parent, then
 * stop that shared endpoint.
 */
package fr.belmerix.gind.r.iored;

import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.ws.StaticJettyServer;
import fr.belmerix.gind.generic.application.utils.RestResourceManager;
import fr.belmerix.gind.r.ioga.RIOGAService;
import fr.belmerix.gind.rio.dw.resources.EventProducerAgentResource;
import fr.belmerix.gind.rio.dw.resources.TimeSeriesResource;

import io.dropwizard.Configuration;
import io.dropwizard.setup.Environment;

import jakarta.xml.ws.Endpoint;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RIOREDService extends RIOGAService {

    private static Logger LOG = LoggerFactory.getLogger(RIOREDService.class.getName());

    /**
     * Null until doRun publishes the endpoint and after stop; static, so shared by all instances of
     * this service.
     */
    protected static Endpoint INTERPRETATION_COMMAND_CALLBACK = null;

    public RIOREDService() throws Exception {
        // Delegates with an empty, mutable context map.
        this(new HashMap<>());
    }

    public RIOREDService(Map<String, Object> context) throws Exception {
        super(context);
    }

    public static void main(String[] args) throws Exception {
        new RIOREDService().run(args);
    }

    public String getName() {
        return "r-iored";
    }

    public String getRedirection() {
        return "/riored";
    }

    @Override
    public RIOREDApplicationContext createApplicationContext() throws Exception {
        return new RIOREDApplicationContext(this);
    }

    @Override
    public void doRun(Configuration configuration, Environment environment, RestResourceManager resourcesManager) throws Exception {
        // The parent's setup runs before the resources below are added.
        super.doRun(configuration, environment, resourcesManager);
        resourcesManager.addResource(new EventProducerAgentResource(conf, fileResource, null, null, RIOGAService.WEB_SOCKET_COMMAND));

        resourcesManager.addResource(new TimeSeriesResource(conf));

        // create the SOAP server for responses to complex commands
        createMLLearnAsyncCallBackResponseServer();

    }

    private void createMLLearnAsyncCallBackResponseServer() throws Exception {
        // Only the first instance to run publishes; later instances reuse the endpoint already
        // stored.
        if (INTERPRETATION_COMMAND_CALLBACK == null) {
            // The port comes from the "ml-learning-async-response-callback-port" property; if it
            // is absent or not numeric, parseInt throws and doRun fails.
            INTERPRETATION_COMMAND_CALLBACK = StaticJettyServer.getInstance().publishJAXWSEndpoint(
                    "http://" + IPUtil.createPrettyHost(conf.getHost(), Integer.parseInt(conf.getProperties().get("ml-learning-async-response-callback-port")), null) + "/mlLearningResponseCallback",
                    new InterpretationCommandCallBackRIORedImpl(WEB_SOCKET_COMMAND));
        }
    }

    @Override
    public void stop() throws Exception {
        super.stop();
        // Cleared, so the next doRun publishes the endpoint again.
        if (INTERPRETATION_COMMAND_CALLBACK != null) {
            INTERPRETATION_COMMAND_CALLBACK.stop();
            INTERPRETATION_COMMAND_CALLBACK = null;
        }
    }

    @Override
    public void destroy() throws Exception {
        super.destroy();
        if (INTERPRETATION_COMMAND_CALLBACK != null) {
            INTERPRETATION_COMMAND_CALLBACK.stop();
        }
    }
}
