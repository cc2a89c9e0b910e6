/*
 * Holds one HTTP response: status code, status message, headers and an optional body. newBuilder
 * starts an HttpResponseBuilder with the status code, and its setters fill in the rest. build then
 * copies the values into a new HttpResponse through the builder's static read helpers.
 */
package net.valvodex.http;

import java.io.IOException;
import java.util.Map;

public class HttpResponse {
    public int statusCode;
    public String statusMessage;
    public Map<String, String> mHeaders;
    public ResponseBody body;

    /**
     * The marker only selects this overload; build passes null and the value is ignored.
     */
    public HttpResponse(HttpResponseBuilder builder, ResponseMarker marker) {
        this(builder);
    }

    public HttpResponse(HttpResponseBuilder builder) {
        this.statusCode = HttpResponseBuilder.readStatusCode(builder);
        this.statusMessage = HttpResponseBuilder.readStatusMessage(builder);
        this.mHeaders = HttpResponseBuilder.readHeaders(builder);
        this.body = HttpResponseBuilder.readBody(builder);
    }

    /**
     * Only the status code is needed up front; message, headers and body stay null unless set.
     */
    public static HttpResponseBuilder newBuilder(int code) {
        return new HttpResponseBuilder(code, null);
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ResponseBody getBody() {
        return body;
    }

    /**
     * A null body gives 0, and an IOException from the body is printed and also gives 0.
     */
    public long getContentLength() {
        try {
            if (body != null) {
                return body.contentLength();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * With no body this returns an empty string rather than null; otherwise it returns whatever
     * the body reports.
     */
    public String getContentType() {
        if (body == null) {
            return "";
        }
        return body.contentType();
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public int getHttpCode() {
        return statusCode;
    }

    /**
     * Returns true if the code is in [200..300), which means the request was successfully received.
     * 请求成功返回true
     */
    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }


    /**
     * Setters return the builder so calls chain. Each build reads the builder's current fields, so
     * one builder can produce several responses.
     */
    public static class HttpResponseBuilder {
        public Map<String, String> mHeaders;
        public String statusMessage;
        public ResponseBody body;
        public int statusCode;

        public HttpResponseBuilder(int code, ResponseMarker marker) {
            this(code);
        }

        public HttpResponseBuilder(int code) {
            this.statusCode = code;
        }

        public static int readStatusCode(HttpResponseBuilder builder) {
            return builder.statusCode;
        }

        public static String readStatusMessage(HttpResponseBuilder builder) {
            return builder.statusMessage;
        }

        /**
         * Raw Map return; the constructor assigns it to the Map<String, String> field without a
         * check.
         */
        public static Map readHeaders(HttpResponseBuilder builder) {
            return builder.mHeaders;
        }

        public static ResponseBody readBody(HttpResponseBuilder builder) {
            return builder.body;
        }

        public HttpResponseBuilder setBody(ResponseBody body) {
            this.body = body;
            return self();
        }

        public HttpResponseBuilder setHeaders(Map<String, String> headers) {
            this.mHeaders = headers;
            return self();
        }

        public HttpResponseBuilder setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return self();
        }

        public HttpResponse build() {
            return new HttpResponse(this, null);
        }

        public final HttpResponseBuilder self() {
            return this;
        }
    }
}
