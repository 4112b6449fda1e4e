/*
 * Wraps a Dropwizard Environment so callers can register Jersey resources without holding the
 * environment themselves.
 */
package fr.belmerix.gind.generic.application.utils;

import io.dropwizard.setup.Environment;

public class RestResourceManager {

    private Environment environment = null;

    public RestResourceManager(Environment environment) {
        this.environment = environment;
    }

    public void addResource(Object resource) {
        // Needs the environment given to the constructor to be non-null.
        environment.jersey().register(resource);
    }
}
