/*
 * Keeps one shared instance that publishes JAX-WS endpoints by passing the address and implementor
 * straight to Endpoint.publish.
 */
package fr.belmerix.gind.commons.utils.ws;

import jakarta.xml.ws.Endpoint;

public class StaticJettyServer {

    private static final StaticJettyServer INSTANCE = new StaticJettyServer();

    public static StaticJettyServer getInstance() {
        return INSTANCE;
    }

    public Endpoint publishJAXWSEndpoint(String address, Object implementor) {
        // Endpoint.publish creates the endpoint and starts serving it at once, and the returned
        // Endpoint is the handle for stopping it.
        return Endpoint.publish(address, implementor);
    }
}
