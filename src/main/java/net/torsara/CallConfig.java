package net.torsara;

import net.torsara.api.Listener;
import net.torsara.body.PartBody;
import net.torsara.headers.RequestHeader;
import net.torsara.http.ClientRequest;
import net.valvodex.http.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a call sends and how its response body is read: method, URL, headers, body, the client
 * that runs it, and the converter of the body.
 */
public class CallConfig<T> {

    /**
     * Reads a response body into the call's result type.
     */
    public interface BodyConverter<T> {
        T convert(HttpResponse response) throws IOException;
    }

    public final String method;
    public final String url;
    public final List<RequestHeader> headers = new ArrayList<RequestHeader>();
    public final PartBody body;
    public final Listener client;
    public final BodyConverter<T> converter;
    public boolean streaming;
    public int priority;
    public boolean throttle;

    public CallConfig(String method, String url, Map<String, String> headers, PartBody body, Listener client,
                      BodyConverter<T> converter) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.client = client;
        this.converter = converter;
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    this.headers.add(new RequestHeader(e.getKey(), e.getValue()));
                }
            }
        }
    }

    /**
     * The request to send; the call's arguments are already part of the URL and body.
     */
    public ClientRequest send(ResponseListener listener, Object[] params) {
        return new ClientRequest(method, url, headers, body);
    }

    public Response<T> toResponse(HttpResponse raw) throws IOException {
        List<RequestHeader> list = new ArrayList<RequestHeader>();
        if (raw.getHeaders() != null) {
            for (Map.Entry<String, String> e : raw.getHeaders().entrySet()) {
                list.add(new RequestHeader(e.getKey(), e.getValue()));
            }
        }
        return new Response<T>(raw.getHttpCode(), raw.getStatusMessage(), list, converter.convert(raw),
                new app.platform.throttle.model.Request(url, raw.getStatusMessage(), list, null));
    }
}
