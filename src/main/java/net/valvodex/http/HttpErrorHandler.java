/*
 * Error handler used while an RpcException is built. When the throwable is an
 * HttpResponseException, it marks the builder as an HTTP error and copies the exception's status
 * code and message. Any other throwable leaves the builder untouched.
 */
package net.valvodex.http;

import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.transport.MelveRenTransportClientFactory;

/**
 * 将HTTP响应异常转换为带状态码的RpcException
 */
public class HttpErrorHandler implements RpcException.ErrorHandler {
    public final MelveRenTransportClientFactory factory;

    public HttpErrorHandler(MelveRenTransportClientFactory factory) {
        this.factory = factory;
    }

    @Override
    public void handle(Throwable throwable, RpcException.Builder builder) {
        if (throwable instanceof HttpResponseException) {
            HttpResponseException exception = (HttpResponseException) throwable;
            builder.setHttpError(true);
            builder.setCode(exception.getStatusCode(), exception.getMessage());
        }
    }
}
