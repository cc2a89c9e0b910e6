package app.ellaza.rx;

import com.bytedance.rpc.rxjava.RxJavaInvokeInterceptor;
import com.bytedance.rpc.serialize.WireSerializeFactory;

import net.ixredor.util.HostSetting;
import net.valvodex.gson.GsonSerializeFactory;
import net.valvodex.http.DefaultClientFactory;

import rpc.client.CallInvoker;
import rpc.client.GlobalConfig;
import rpc.client.RpcClient;

/**
 * Sets up the RPC client the API calls go through: base URL from HostSetting, requests on the
 * default HTTP client, JSON (Gson) and PB (Wire) serialization, and the Observable and Call
 * invokers.
 */
public final class ExInit {

    private ExInit() {
    }

    public static synchronized void registerConfigProvider() {
        GlobalConfig config = new GlobalConfig()
                .setBaseUrl(HostSetting.apiBaseUrl())
                .setClientFactory(new DefaultClientFactory())
                .addSerializerFactory(new GsonSerializeFactory())
                .addSerializerFactory(new WireSerializeFactory())
                .addInvokeInterceptor(new RxJavaInvokeInterceptor())
                .addInvokeInterceptor(new CallInvoker.Interceptor());
        RpcClient.init(null, config);
    }

    /**
     * Sets the client up unless that has been done.
     */
    public static synchronized void ensureRegistered() {
        if (RpcClient.getServiceContext() == null) {
            registerConfigProvider();
        }
    }
}
