package app.config;

/**
 * A vendor id service probe: host is the package name of the service.
 */
public class IdServiceProbe {
    /**
     * Typed Object, so readers must cast it to the form they expect.
     */
    public Object host;

    /**
     * Does nothing here; subclasses may override it.
     */
    public void reset() {
    }
}
