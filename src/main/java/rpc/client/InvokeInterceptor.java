package rpc.client;

/**
 * Picks how a service method's call runs from its request, e.g. an Observable return type gets
 * an invoker that defers the call into the Observable; null when it does not apply.
 */
public interface InvokeInterceptor {
    Invoker invoke(Class apiClass, RpcRequest request);
}
