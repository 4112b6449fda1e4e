/*
 * Jersey resource mounted under /{genericApplication}/eventProducerAgent that answers in JSON. The
 * template segment matches any application name. The constructor only keeps the configuration,
 * file resource, producer, consumer and websocket command it is given.
 */
package fr.belmerix.gind.rio.dw.resources;

import fr.belmerix.gind.launcher.Configuration;
import fr.gind.emac.websocket.command.WebsocketCommand;

import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/{genericApplication}/eventProducerAgent")
@Produces(MediaType.APPLICATION_JSON)
public class EventProducerAgentResource {

    private Configuration conf = null;

    private Object fileResource = null;

    private Object producer = null;

    private Object consumer = null;

    /**
     * Holds the reference passed in, so reassigning the static RIOGAService field afterwards does
     * not change it.
     */
    private WebsocketCommand websocketCommand = null;

    public EventProducerAgentResource(Configuration conf, Object fileResource, Object producer, Object consumer, WebsocketCommand websocketCommand) throws Exception {
        this.conf = conf;
        this.fileResource = fileResource;
        this.producer = producer;
        this.consumer = consumer;
        this.websocketCommand = websocketCommand;
    }
}
