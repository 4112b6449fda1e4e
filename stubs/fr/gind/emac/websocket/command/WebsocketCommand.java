/*
 * Stand-in for the command port of the separate websocket server, which can't be had here:
 * getResult logs the id and JSON that the server would push to the clients listening under that id.
 */
package fr.gind.emac.websocket.command;

import fr.gind.emac.websocket.command.data.GJaxbGetResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebsocketCommand {

    private static final Logger LOG = LoggerFactory.getLogger(WebsocketCommand.class.getName());

    public void getResult(GJaxbGetResult parameters) {
        LOG.info("websocket " + parameters.getWebsocketId() + " <- " + parameters.getJsonResult());
    }
}
