package net.valvodex.core.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Shared constants and small string, stream and URL helpers of the RPC stack.
 */
public final class Constants {

    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Constants() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** A usable form key or value: not null and not empty. */
    public static boolean isValid(String s) {
        return !isEmpty(s);
    }

    /** A file's form key that names no field (null or empty), so the part takes the file's name. */
    public static boolean isFileKey(String key) {
        return isEmpty(key);
    }

    /**
     * True when the text has a character other than white space.
     */
    public static boolean hasText(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static String readString(InputStream in, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), charset);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Appends the queries to the path ("a=1&b=2"), after '?' or after '&' when the path already
     * has a query. Entries with a null key or value are left out; encode URL-encodes them.
     */
    public static String appendQueries(String path, Map<String, String> queries, boolean encode) {
        if (path == null) path = "";
        if (queries == null || queries.isEmpty()) return path;
        StringBuilder sb = new StringBuilder(path);
        boolean first = path.indexOf('?') < 0;
        for (Map.Entry<String, String> e : queries.entrySet()) {
            if (e.getKey() == null || e.getValue() == null) continue;
            sb.append(first ? '?' : '&');
            first = false;
            sb.append(encode ? encode(e.getKey()) : e.getKey());
            sb.append('=');
            sb.append(encode ? encode(e.getValue()) : e.getValue());
        }
        return sb.toString();
    }

    /**
     * Joins a base URL and a path with exactly one '/' between them. A path that is already a
     * full URL is returned as it is.
     */
    public static String joinUrl(String baseUrl, String path) {
        if (path == null) path = "";
        if (isEmpty(baseUrl) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.length() == 0) return baseUrl;
        boolean baseSlash = baseUrl.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) return baseUrl + path.substring(1);
        if (!baseSlash && !pathSlash) return baseUrl + "/" + path;
        return baseUrl + path;
    }

    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
