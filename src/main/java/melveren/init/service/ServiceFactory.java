package melveren.init.service;

import com.bytedance.sdk.bridge.js.auth.ConfigRequestApi;
import com.bytedance.ttnet.INetworkApi;

import rpc.client.RpcClient;

/**
 * Creates a service whose calls go to the given host: the generic request API (INetworkApi), or
 * a proxy on the project's RPC client for services whose methods carry Operation annotations.
 */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T createService(String host, Class<T> service) {
        if (service == INetworkApi.class) {
            return (T) new NetworkApi(host);
        }
        if (service == ConfigRequestApi.class) {
            return (T) new ConfigRequestService(host);
        }
        return RpcClient.create(service, host);
    }
}
