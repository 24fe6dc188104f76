package app.server;

/**
 * Addresses of the order server and of the pay/key event server. Settings: they point at this
 * machine (the stand-in server of stubs/server on its fixed port) unless set otherwise.
 */
public final class ServerInfo {
    /** Base of the order server, with the trailing slash. */
    public static String baseUrl = "http://127.0.0.1:8080/";
    /** Base of the pay and key conversion events, with the trailing slash. */
    public static String eventBaseUrl = "http://127.0.0.1:8080/";

    /**
     * Both bases are mutable statics, so a change takes effect for every read made after it.
     */
    private ServerInfo() {
    }
}
