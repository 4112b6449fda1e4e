/*
 * Dropwizard configuration extended with a host and a free-form string map, both bound by Jackson
 * from the YAML file the application is run with.
 */
package fr.belmerix.gind.launcher;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class Configuration extends io.dropwizard.Configuration {

    @JsonProperty
    private String host = null;

    @JsonProperty
    private Map<String, String> properties = new HashMap<>();

    public String getHost() {
        return host;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
