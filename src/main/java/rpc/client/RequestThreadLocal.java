package rpc.client;

/**
 * Each thread lazily gets its own config, created without a service context.
 */
public final class RequestThreadLocal extends ThreadLocal {
    @Override
    public RequestConfig initialValue() {
        return new RequestConfig(null);
    }

}
