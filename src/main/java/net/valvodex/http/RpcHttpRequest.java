/*
 * Describes one outgoing RPC over HTTP: request id, full URL, keep-alive and auto-retry flags,
 * three timeouts and the built request payload. HttpRequestBuilder gathers a base URL, a path and
 * these settings. Its build step appends the payload's query parameters to the path and joins the
 * result to the base URL. It then copies everything into a new RpcHttpRequest through the static
 * read helpers. Fields are public, but all values come from the builder at construction.
 */
package net.valvodex.http;

import rpc.client.RequestBuilder;
import net.valvodex.core.util.Constants;

public class RpcHttpRequest {
    public int mRequestId;
    public String mUrl;
    public boolean keepAlive;
    public boolean autoRetry;
    public long readTimeout;
    public long connectTimeout;
    public long writeTimeout;
    public RequestBuilder.BuiltRequest mData;

    /**
     * url arrives already joined; the other fields are read from the builder once, so later setter
     * calls on the builder do not change this request.
     */
    public RpcHttpRequest(HttpRequestBuilder builder, String url) {
        this.mUrl = url;
        this.mRequestId = HttpRequestBuilder.readRequestId(builder);
        this.autoRetry = HttpRequestBuilder.readAutoRetry(builder);
        this.keepAlive = HttpRequestBuilder.readKeepAlive(builder);
        this.connectTimeout = HttpRequestBuilder.readConnectTimeout(builder);
        this.readTimeout = HttpRequestBuilder.readReadTimeout(builder);
        this.writeTimeout = HttpRequestBuilder.readWriteTimeout(builder);
        this.mData = HttpRequestBuilder.readData(builder);
    }

    /**
     * The argument becomes the request id that getRequestId returns.
     */
    public static HttpRequestBuilder newBuilder(int rpcMethodId) {
        return new HttpRequestBuilder(rpcMethodId, null);
    }

    public RequestBuilder.BuiltRequest getData() {
        return mData;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public static class HttpRequestBuilder {

        /**
         * baseUrl and mPath are combined only in build and are not kept on the built request.
         */
        public String baseUrl;
        public String mPath;
        public int mRequestId;
        public boolean autoRetry;
        public boolean keepAlive;

        /**
         * Timeouts that are never set stay 0.
         */
        public long connectTimeout;
        public long readTimeout;
        public long writeTimeout;

        public RequestBuilder.BuiltRequest mData;

        /**
         * The marker only selects this overload; newBuilder passes null and the value is ignored.
         */
        public HttpRequestBuilder(int requestId, RequestMarker marker) {
            this(requestId);
        }

        public HttpRequestBuilder(int requestId) {
            this.mRequestId = requestId;
            // Starts with an empty built request so build can read its queries even when setData
            // is never called.
            this.mData = new RequestBuilder().build();
        }

        public static int readRequestId(HttpRequestBuilder builder) {
            return builder.mRequestId;
        }

        public static boolean readAutoRetry(HttpRequestBuilder builder) {
            return builder.autoRetry;
        }

        public static boolean readKeepAlive(HttpRequestBuilder builder) {
            return builder.keepAlive;
        }

        public static long readConnectTimeout(HttpRequestBuilder builder) {
            return builder.connectTimeout;
        }

        public static long readReadTimeout(HttpRequestBuilder builder) {
            return builder.readTimeout;
        }

        public static long readWriteTimeout(HttpRequestBuilder builder) {
            return builder.writeTimeout;
        }

        public static RequestBuilder.BuiltRequest readData(HttpRequestBuilder builder) {
            return builder.mData;
        }

        public HttpRequestBuilder setBaseUrl(String apiBaseUrl) {
            this.baseUrl = apiBaseUrl;
            return self();
        }

        public HttpRequestBuilder setPath(String path) {
            this.mPath = path;
            return self();
        }

        public HttpRequestBuilder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return self();
        }

        public HttpRequestBuilder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return self();
        }

        public HttpRequestBuilder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return self();
        }

        /**
         * A null argument keeps the previous payload instead of clearing it; the method returns
         * this directly, which has the same effect as self.
         */
        public HttpRequestBuilder setData(RequestBuilder.BuiltRequest data) {
            if (data != null) {
                this.mData = data;
            }
            return this;
        }

        public HttpRequestBuilder setAutoRetry(boolean autoRetry) {
            this.autoRetry = autoRetry;
            return self();
        }

        public HttpRequestBuilder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return self();
        }

        public RpcHttpRequest build() {
            // Query parameters come from the payload, so setData must be called before build for
            // them to appear in the URL.
            String path = Constants.appendQueries(mPath, mData.getQueries(), true);
            String requestUrl = Constants.joinUrl(baseUrl, path);
            return new RpcHttpRequest(this, requestUrl);
        }

        public final HttpRequestBuilder self() {
            return this;
        }
    }
}
