/*
 * Application context built from its service, with no state of its own.
 */
package fr.belmerix.gind.r.iored;

public class RIOREDApplicationContext {

    public RIOREDApplicationContext(RIOREDService service) {
    }
}
