/*
 * Starts the RIORED service once with riored.yml, after replacing the static websocket command
 * with one that records each result. The tests then post hand-built SOAP envelopes to the callback
 * endpoint on port 8090. Tests run in name order, so the forwarding test runs before the stop test
 * shuts the service down and starts it again. Every reply, whatever fields are sent, must be the
 * empty learnASyncCallBackResponse element.
 */
package fr.belmerix.gind.r.iored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.belmerix.gind.r.ioga.RIOGAService;
import fr.gind.emac.websocket.command.WebsocketCommand;
import fr.gind.emac.websocket.command.data.GJaxbGetResult;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RIOREDServiceTest {

    /**
     * Matches a SOAP reply whose body is only a self-closing learnASyncCallBackResponse, whatever
     * namespace attributes it carries.
     */
    private static final String EMPTY_RESPONSE = ".*<S:Body><ns2:learnASyncCallBackResponse [^>]*/></S:Body>.*";

    private static final List<GJaxbGetResult> RESULTS = new ArrayList<>();

    private static RIOREDService service = null;

    @BeforeClass
    public static void start() throws Exception {
        // Records each forwarded result in RESULTS instead of logging it, so the tests can check
        // the websocket id and the JSON.
        RIOGAService.WEB_SOCKET_COMMAND = new WebsocketCommand() {
            @Override
            public void getResult(GJaxbGetResult parameters) {
                RESULTS.add(parameters);
            }
        };
        service = new RIOREDService();
        service.run("server", "riored.yml");
    }

    private static String post(String fields) throws Exception {
        // Sends one request with the given fields inside learnASyncCallBack and returns the raw
        // body; getInputStream sends it and throws on an HTTP error status.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8090/mlLearningResponseCallback").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml");
        connection.getOutputStream().write(("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + "<c:learnASyncCallBack xmlns:c=\"http://www.gind.belmerix.fr/InterpretationConfigs\">" + fields
                + "</c:learnASyncCallBack></s:Body></s:Envelope>").getBytes());
        return new String(connection.getInputStream().readAllBytes());
    }

    @Test
    public void callbackIsForwardedToWebsocketCommand() throws Exception {
        assertTrue(post("<collaborationName>collab</collaborationName><knowledgeSpaceName>ks</knowledgeSpaceName><requestId>r1</requestId>")
                .matches(EMPTY_RESPONSE));
        // The websocket id ends with the request id r1 that was sent.
        assertEquals("riored/mlLearningResponseCallback/-1354846195/3432/r1", RESULTS.get(0).getWebsocketId());
        // The JSON carries the whole callback payload.
        assertEquals("{\"collaborationName\":\"collab\",\"knowledgeSpaceName\":\"ks\",\"requestId\":\"r1\"}", RESULTS.get(0).getJsonResult());
        // A callback without collaborationName or requestId still gets the empty reply, but
        // nothing is forwarded, so RESULTS keeps its single entry.
        assertTrue(post("<knowledgeSpaceName>ks</knowledgeSpaceName>").matches(EMPTY_RESPONSE));
        assertEquals(1, RESULTS.size());
    }

    @Test
    public void stopClosesPortsAndRunPublishesAgain() throws Exception {
        service.stop();
        // After stop, both ports must refuse connections, so stop has to close the callback
        // endpoint as well as Jetty.
        for (int port : new int[]{8080, 8090}) {
            assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
        }
        // Running again must republish the callback endpoint, and an envelope with no fields still
        // gets the empty reply.
        service.run("server", "riored.yml");
        assertTrue(post("").matches(EMPTY_RESPONSE));
        service.destroy();
    }
}
