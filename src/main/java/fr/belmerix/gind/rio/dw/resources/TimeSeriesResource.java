/*
 * JSON Jersey resource under /{genericApplication}/timeSeries that keeps the configuration it is
 * built with.
 */
package fr.belmerix.gind.rio.dw.resources;

import fr.belmerix.gind.launcher.Configuration;

import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/{genericApplication}/timeSeries")
@Produces(MediaType.APPLICATION_JSON)
public class TimeSeriesResource {

    private Configuration conf = null;

    public TimeSeriesResource(Configuration conf) throws Exception {
        this.conf = conf;
    }
}
