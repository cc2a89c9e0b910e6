package net.torsara.http;

import net.torsara.body.PartBody;
import net.torsara.headers.RequestHeader;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The request a client sends: method, full URL, headers and an optional body.
 */
public class ClientRequest {
    public final String method;
    public final String url;
    public final List<RequestHeader> headers;
    public final PartBody body;

    public ClientRequest(String method, String url, List<RequestHeader> headers, PartBody body) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? new ArrayList<RequestHeader>() : headers;
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The path of the URL, e.g. "/a/b" for "http://host/a/b?x=1"; "" when it has none.
     */
    public String getPath() {
        try {
            String path = URI.create(url).getRawPath();
            return path == null ? "" : path;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public List<RequestHeader> getHeaders() {
        return headers;
    }

    public PartBody getBody() {
        return body;
    }
}
