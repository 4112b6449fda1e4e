/*
 * Base Dropwizard application. Subclasses build their context during construction. run captures
 * the Jetty server once it starts, then hands the configuration, the environment and a resource
 * registrar to doRun, which stores the configuration in conf. An override of doRun that skips
 * super leaves conf null. stop halts the captured server, and destroy only calls stop.
 * WEB_SOCKET_COMMAND is static, so a replacement is shared by every instance.
 */
package fr.belmerix.gind.r.ioga;

import fr.belmerix.gind.generic.application.utils.RestResourceManager;
import fr.belmerix.gind.launcher.Configuration;
import fr.gind.emac.websocket.command.WebsocketCommand;

import io.dropwizard.Application;
import io.dropwizard.setup.Environment;

import java.util.Map;

import org.eclipse.jetty.server.Server;

public abstract class RIOGAService extends Application<Configuration> {

    public static WebsocketCommand WEB_SOCKET_COMMAND = new WebsocketCommand();

    protected Configuration conf = null;

    protected Object fileResource = null;

    protected Object applicationContext = null;

    private Server server = null;

    public RIOGAService(Map<String, Object> context) throws Exception {
        // Runs before the subclass constructor body, so createApplicationContext must not rely on
        // the subclass's own fields.
        applicationContext = createApplicationContext();
    }

    public abstract Object createApplicationContext() throws Exception;

    @Override
    public void run(Configuration configuration, Environment environment) throws Exception {
        // The listener fires only when Jetty starts, so server stays null until then and stop does
        // nothing before it.
        environment.lifecycle().addServerLifecycleListener(server -> this.server = server);
        doRun(configuration, environment, new RestResourceManager(environment));
    }

    public void doRun(io.dropwizard.Configuration configuration, Environment environment, RestResourceManager resourcesManager) throws Exception {
        conf = (Configuration) configuration;
    }

    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    public void destroy() throws Exception {
        stop();
    }
}
