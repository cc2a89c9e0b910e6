/*
 * Outcome of one HTTP request as handed to callers. It carries the request id, four timing values,
 * status, content type and length, headers, and either decoded data or an RpcException.
 * HttpResultBuilder collects these through chained setters, and build copies every field into a
 * new HttpResult. setData is the only setter with logic: it routes throwables into the error slot
 * instead of the data slot.
 */
package net.valvodex.http;

import com.bytedance.rpc.RpcException;

import java.util.Map;

public class HttpResult {
    public int mRequestId;

    public long queueTime;
    public long connectTime;
    public long sendTime;
    public long receiveTime;

    public int statusCode;
    public String statusMessage;
    public String mContentType;
    public long mContentLength;

    /**
     * One setData call fills at most one of mData and mError, but repeated calls on the builder
     * can leave both set.
     */
    public Object mData;
    public RpcException mError;
    public Map<String, String> mHeaders;

    /**
     * The marker only selects this overload; build passes null and the value is ignored.
     */
    public HttpResult(HttpResultBuilder builder, ExtraMarker marker) {
        this(builder);
    }

    public HttpResult(HttpResultBuilder builder) {
        mRequestId = builder.mRequestId;
        queueTime = builder.queueTime;
        connectTime = builder.connectTime;
        sendTime = builder.sendTime;
        receiveTime = builder.receiveTime;
        statusCode = builder.statusCode;
        statusMessage = builder.statusMessage;
        mContentType = builder.mContentType;
        mContentLength = builder.mContentLength;
        mData = builder.mData;
        mError = builder.mError;
        mHeaders = builder.mHeaders;
    }

    public Object getData() {
        return mData;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public static class HttpResultBuilder {
        public int mRequestId;

        public long queueTime;
        public long connectTime;
        public long sendTime;
        public long receiveTime;

        public int statusCode;
        public String statusMessage;
        public String mContentType;
        public long mContentLength;

        public Object mData;
        public RpcException mError;
        public Map<String, String> mHeaders;

        public HttpResultBuilder setQueueTime(long queueTime) {
            this.queueTime = queueTime;
            return self();
        }

        public HttpResultBuilder setSendTime(long sendTime) {
            this.sendTime = sendTime;
            return self();
        }

        public HttpResultBuilder setConnectTime(long connectTime) {
            this.connectTime = connectTime;
            return self();
        }

        public HttpResultBuilder setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
            return self();
        }

        public HttpResultBuilder setRequestId(int requestId) {
            this.mRequestId = requestId;
            return self();
        }

        public HttpResultBuilder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return self();
        }

        public HttpResultBuilder setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return self();
        }

        public HttpResultBuilder setContentLength(long contentLength) {
            this.mContentLength = contentLength;
            return self();
        }

        public HttpResultBuilder setContentType(String contentType) {
            this.mContentType = contentType;
            return self();
        }

        public HttpResultBuilder setHeaders(Map<String, String> headers) {
            this.mHeaders = headers;
            return self();
        }

        /**
         * Non-throwable input, including null, goes to mData; a Throwable never does.
         */
        public HttpResultBuilder setData(Object data) {
            if (data instanceof Throwable) {
                if (data instanceof RpcException) {
                    mError = (RpcException) data;
                    // An RpcException flagged as an HTTP error, such as one marked by
                    // HttpErrorHandler, overwrites statusCode and statusMessage with its own code
                    // and message. Other RpcExceptions leave the status untouched.
                    if (mError.isHttpError()) {
                        // Whichever of setData and setStatusCode runs later wins, so the order of
                        // setter calls decides the final status.
                        statusCode = mError.getCode();
                        statusMessage = mError.getMessage();
                    }
                } else {
                    // Any other throwable is wrapped through RpcException.from, so mError is
                    // always an RpcException.
                    mError = RpcException.from((Throwable) data).build();
                }
            } else {
                mData = data;
            }
            return self();
        }

        public HttpResult build() {
            return new HttpResult(this, null);
        }

        public final HttpResultBuilder self() {
            return this;
        }
    }
}
