/*
 * A JSON-producing JAX-RS resource under a per-application path, holding a Configuration, whose
 * class initializer adds two object factories to a shared JAXB context.
 */
package fr.belmerix.gind.rio.dw.resources;

import fr.belmerix.gind.commons.utils.jaxb.JSONJAXBContext;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.modeler.genericmodel.ObjectFactory;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/{genericApplication}/cep")
@Api(value = "cep")
@Produces(MediaType.APPLICATION_JSON)
public class CEPResource {

    private Configuration conf = null;

    public CEPResource(Configuration conf) throws Exception {
        this.conf = conf;
    }

    // Registers the generic model and governance object factories for JSON binding
    static {
        try {
            // Runs once when the class initializes, before the constructor of any instance.
            JSONJAXBContext.getInstance()
                    .addOtherObjectFactory(new Class[]{
                            ObjectFactory.class,
                            fr.belmerix.gind.gov.models_gov.ObjectFactory.class
                    });
        } catch (Exception e) {
            // Any failure here surfaces as ExceptionInInitializerError, leaving the class
            // unusable.
            throw new RuntimeException(e);
        }
    }

}
