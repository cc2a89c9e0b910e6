package net.torsara;

import app.platform.throttle.model.Request;

import net.torsara.headers.RequestHeader;

import java.util.List;

/**
 * The response of a call: status code and message, headers, and the converted body.
 */
public class Response<T> {
    public final int code;
    public final String message;
    public final List<RequestHeader> headers;
    public final T body;
    /** The raw exchange the response came from; null when it was not made from one. */
    public final Request request;

    public Response(int code, String message, List<RequestHeader> headers, T body) {
        this(code, message, headers, body, null);
    }

    public Response(int code, String message, List<RequestHeader> headers, T body, Request request) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public List<RequestHeader> headers() {
        return headers;
    }

    public T body() {
        return body;
    }

    /**
     * True for a status in 200..299.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
