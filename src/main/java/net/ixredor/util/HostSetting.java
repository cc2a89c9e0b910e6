package net.ixredor.util;

/**
 * The one setting for the hosts the app talks to. When set (system property "ex.host", or
 * set()), every request the app's HTTP clients send, and every URL passed through rewrite(), goes
 * to that origin instead of the host the code names, e.g. with ex.host=http://127.0.0.1:8080 the
 * URL https://ib.service.example/api/x?a=1 becomes http://127.0.0.1:8080/api/x?a=1. Runs and tests
 * set it to a local server. Unset, URLs stay as the code names them and the API base URL is the
 * API host the code names.
 */
public final class HostSetting {
    public static final String PROPERTY = "ex.host";

    /**
     * The API host the code names (api host prefix "ib" + host suffix ".service.example").
     */
    public static final String DEFAULT_API_BASE_URL = "https://ib.service.example";

    private static volatile String host = trim(System.getProperty(PROPERTY));

    private HostSetting() {
    }

    public static void set(String origin) {
        host = trim(origin);
    }

    /**
     * The configured origin ("http://127.0.0.1:8080"), or null.
     */
    public static String get() {
        return host;
    }

    public static String apiBaseUrl() {
        String current = host;
        return current != null ? current : DEFAULT_API_BASE_URL;
    }

    /**
     * Replaces scheme, host and port of an absolute http(s) URL with the configured origin,
     * keeping path and query. Other strings, and all URLs while nothing is set, are returned as
     * they are.
     */
    public static String rewrite(String url) {
        String current = host;
        if (current == null || url == null) return url;
        int schemeEnd;
        if (url.regionMatches(true, 0, "http://", 0, 7)) {
            schemeEnd = 7;
        } else if (url.regionMatches(true, 0, "https://", 0, 8)) {
            schemeEnd = 8;
        } else {
            return url;
        }
        int pathStart = url.length();
        for (int i = schemeEnd; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                pathStart = i;
                break;
            }
        }
        return current + url.substring(pathStart);
    }

    private static String trim(String origin) {
        if (origin == null) return null;
        origin = origin.trim();
        if (origin.length() == 0) return null;
        while (origin.endsWith("/")) {
            origin = origin.substring(0, origin.length() - 1);
        }
        return origin;
    }
}
