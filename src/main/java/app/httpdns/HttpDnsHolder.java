package app.httpdns;

/**
 * Holds the app's HttpDnsService; null until one is set.
 */
public final class HttpDnsHolder {

    private static volatile HttpDnsService sService;

    private HttpDnsHolder() {
    }

    public static void set(HttpDnsService service) {
        sService = service;
    }

    public static HttpDnsService inst() {
        return sService;
    }
}
