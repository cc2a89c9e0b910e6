package com.bytedance.rpc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Failure of one RPC call: the request id, the stage it failed in, and for HTTP failures the
 * status code. Registered error handlers fill in what they know about a cause.
 */
public class RpcException extends RuntimeException {

    /**
     * Turns a cause into details on the builder, e.g. an HTTP status.
     */
    public interface ErrorHandler {
        void handle(Throwable throwable, Builder builder);
    }

    public static final List<ErrorHandler> converters = new ArrayList<ErrorHandler>(2);

    public final int code;
    public final boolean httpError;
    public final int requestId;
    public final String stage;
    public final Map<Class<?>, Object> extras;

    public RpcException(Builder builder) {
        super(builder.message, builder.cause);
        this.code = builder.code;
        this.httpError = builder.httpError;
        this.requestId = builder.requestId;
        this.stage = builder.stage;
        this.extras = builder.extras;
    }

    public static void addConverter(ErrorHandler handler) {
        if (handler == null) return;
        synchronized (converters) {
            if (!converters.contains(handler)) {
                converters.add(handler);
            }
        }
    }

    /**
     * An RpcException gives a builder holding its own values; any other cause is wrapped and
     * passed to the registered handlers.
     */
    public static Builder from(Throwable throwable) {
        Builder builder = new Builder();
        if (throwable instanceof RpcException) {
            RpcException e = (RpcException) throwable;
            builder.cause = e.getCause();
            builder.message = e.getMessage();
            builder.code = e.code;
            builder.httpError = e.httpError;
            builder.requestId = e.requestId;
            builder.stage = e.stage;
            builder.extras.putAll(e.extras);
            return builder;
        }
        builder.cause = throwable;
        builder.message = throwable == null ? null : throwable.toString();
        synchronized (converters) {
            for (ErrorHandler handler : converters) {
                handler.handle(throwable, builder);
            }
        }
        return builder;
    }

    public int getCode() {
        return code;
    }

    public boolean isHttpError() {
        return httpError;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getStage() {
        return stage;
    }

    public Object getExtra(Class<?> key) {
        return extras.get(key);
    }

    public static class Builder {
        public Throwable cause;
        public String message;
        public int code;
        public boolean httpError;
        public int requestId;
        public String stage;
        public final Map<Class<?>, Object> extras = new HashMap<Class<?>, Object>(2);

        public Builder setRequestId(int requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setStage(String stage) {
            this.stage = stage;
            return this;
        }

        public Builder putExtra(Class<?> key, Object value) {
            extras.put(key, value);
            return this;
        }

        public Builder setHttpError(boolean httpError) {
            this.httpError = httpError;
            return this;
        }

        public Builder setCode(int code, String message) {
            this.code = code;
            this.message = message;
            return this;
        }

        public RpcException build() {
            return new RpcException(this);
        }
    }
}
