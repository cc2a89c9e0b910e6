package rpc.client;

import android.app.Application;

import java.lang.reflect.Proxy;

/**
 * Creates service proxies. init sets the ServiceContext every proxy shares; each proxy gets its
 * own ClientContext, so per-client options (e.g. another base URL) stay with it.
 */
public final class RpcClient {
    public static volatile ServiceContext serviceContext;
    public static volatile ResponseDecoder decoder;

    private RpcClient() {
    }

    public static synchronized void init(Application application, GlobalConfig config) {
        serviceContext = new ServiceContext(application, config);
        decoder = new ResponseDecoder(serviceContext);
    }

    public static ServiceContext getServiceContext() {
        return serviceContext;
    }

    public static <T> T create(Class<T> service) {
        return create(service, null);
    }

    /**
     * A proxy whose calls go to baseUrl instead of the config's base URL when it is not null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service, String baseUrl) {
        ResponseDecoder current = decoder;
        if (current == null) {
            throw new IllegalStateException("RpcClient.init has not run");
        }
        ClientContext context = new ClientContext(current.serviceContext);
        if (baseUrl != null) {
            context.getOptions().setBaseUrl(baseUrl);
        }
        ProxyHandler handler = new ProxyHandler(service, current, context);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler);
    }
}
