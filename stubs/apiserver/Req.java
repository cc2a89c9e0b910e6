// Stand-in API server (stubs/apiserver): one incoming request as the handlers see it. Parameters
// come from the query string and from the body the app's client sends: a form body
// (application/x-www-form-urlencoded), a JSON body (top-level fields; nested values as JSON text,
// as the client sends lists and messages) or a multipart body (text parts; file parts kept apart).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    /** Path without a trailing slash ("/" stays "/"). */
    final String path;
    final Map<String, String> params = new LinkedHashMap<String, String>();
    final Map<String, Part> files = new LinkedHashMap<String, Part>();
    final Map<String, String> cookies = new LinkedHashMap<String, String>();
    final Map<String, String> responseHeaders = new LinkedHashMap<String, String>();
    final HttpExchange exchange;
    final byte[] body;
    /** "http://host:port" as the client addressed this server. */
    final String origin;

    /** A file part of a multipart body. */
    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private Req(HttpExchange exchange, byte[] body) {
        this.exchange = exchange;
        this.body = body;
        this.method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        String decoded = decode(rawPath == null ? "/" : rawPath);
        while (decoded.length() > 1 && decoded.endsWith("/")) {
            decoded = decoded.substring(0, decoded.length() - 1);
        }
        this.path = decoded;
        String host = header("Host");
        if (host == null || host.length() == 0) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        this.origin = "http://" + host;
    }

    static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange, readAll(exchange.getRequestBody()));
        req.parseQuery(exchange.getRequestURI().getRawQuery());
        req.parseBody();
        req.parseCookies();
        return req;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String str(String name) {
        return params.get(name);
    }

    String str(String name, String fallback) {
        String value = params.get(name);
        return value == null ? fallback : value;
    }

    long num(String name) {
        String value = params.get(name);
        if (value == null || value.trim().length() == 0) return 0;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                throw new ApiServer.BadRequest("bad number for " + name + ": " + value);
            }
        }
    }

    int integer(String name) {
        return (int) num(name);
    }

    double dbl(String name) {
        String value = params.get(name);
        if (value == null || value.trim().length() == 0) return 0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.BadRequest("bad number for " + name + ": " + value);
        }
    }

    boolean bool(String name) {
        String value = params.get(name);
        return value != null && ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    /** Sets (or, with clear, removes) a cookie for 30 days, Netscape style (Expires). */
    void setCookie(String name, String value, boolean clear) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        long expires = clear ? 0L : System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        responseHeaders.put("Set-Cookie", name + "=" + value + "; Path=/; Expires=" + format.format(new java.util.Date(expires)));
    }

    private void parseQuery(String rawQuery) {
        parseForm(rawQuery, params);
    }

    private void parseBody() {
        if (body.length == 0) return;
        String type = header("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (lower.startsWith("application/json")) {
            JsonElement element;
            try {
                element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new ApiServer.BadRequest("bad JSON body");
            }
            if (element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                    JsonElement value = e.getValue();
                    if (value.isJsonNull()) continue;
                    params.put(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } else if (lower.startsWith("multipart/")) {
            parseMultipart(type);
        }
    }

    private void parseCookies() {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) return;
        for (String header : headers) {
            // Plain "a=b; c=d" and the RFC 2965 form ($Version="1", a="b";$Path="/") both.
            for (String pair : header.split("[;,]")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                String name = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                if (!name.startsWith("$") && !cookies.containsKey(name)) cookies.put(name, value);
            }
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineBreak(start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(start, end);
            pos = next;
        }
    }

    private void readPart(int start, int end) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int dataStart;
        if (headerEnd >= 0 && headerEnd < end) {
            dataStart = headerEnd + 4;
        } else {
            headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd >= end) return;
            dataStart = headerEnd + 2;
        }
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        String partType = null;
        for (String line : headers.split("\r?\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                partType = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) return;
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (fileName != null || (partType != null && !partType.toLowerCase().startsWith("text/"))) {
            files.put(name, new Part(fileName, partType, data));
        } else {
            params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private int skipLineBreak(int at) {
        if (at < body.length && body[at] == '\r') at++;
        if (at < body.length && body[at] == '\n') at++;
        return at;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.length() == 0) return;
        for (String pair : text.split("&")) {
            if (pair.length() == 0) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(name, value);
        }
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
