package net.ixredor.util;

import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * Splits a URL into its origin and its path, putting the query parameters into a map, e.g.
 * "https://h.example/a/b?x=1" gives ("https://h.example", "/a/b") and x=1.
 */
public final class UrlParser {

    private UrlParser() {
    }

    /**
     * Null when the URL has no http(s) scheme.
     */
    public static Pair<String, String> parseUrl(String url, Map<String, String> params) {
        if (url == null) return null;
        int schemeEnd = url.indexOf("://");
        if (schemeEnd <= 0) return null;
        String scheme = url.substring(0, schemeEnd);
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return null;
        int hostStart = schemeEnd + 3;
        int pathStart = url.length();
        for (int i = hostStart; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                pathStart = i;
                break;
            }
        }
        String origin = url.substring(0, pathStart);
        String rest = url.substring(pathStart);
        int hash = rest.indexOf('#');
        if (hash >= 0) rest = rest.substring(0, hash);
        String path = rest;
        int q = rest.indexOf('?');
        if (q >= 0) {
            path = rest.substring(0, q);
            if (params != null) {
                for (String pair : rest.substring(q + 1).split("&")) {
                    if (pair.length() == 0) continue;
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    params.put(decode(key), decode(value));
                }
            }
        }
        if (path.length() == 0) path = "/";
        return new Pair<String, String>(origin, path);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
