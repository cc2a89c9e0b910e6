package rpc.client;

import com.bytedance.rpc.serialize.SerializeType;

import net.valvodex.http.ClientFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rpc.codec.SerializerFactory;

/**
 * Settings shared by every call of a service: base URL, timeouts, global headers and queries,
 * the transport, the serializers and the invoke interceptors.
 */
public class GlobalConfig {
    public String baseUrl;
    public long connectTimeout = 15000;
    public long readTimeout = 15000;
    public long totalTimeout;
    public boolean enabled = true;
    public final Map<String, String> headers = new HashMap<String, String>(4);
    public final Map<String, String> queries = new HashMap<String, String>(4);
    public ClientFactory clientFactory;
    public final Map<SerializeType, SerializerFactory> serializerFactories = new HashMap<SerializeType, SerializerFactory>(4);
    public final List<InvokeInterceptor> invokeInterceptors = new ArrayList<InvokeInterceptor>(2);

    public String getBaseUrl() {
        return baseUrl;
    }

    public GlobalConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getTotalTimeout() {
        return totalTimeout;
    }

    public GlobalConfig setTimeouts(long connectTimeout, long readTimeout, long totalTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getQueries() {
        return queries;
    }

    public ClientFactory getClientFactory() {
        return clientFactory;
    }

    public GlobalConfig setClientFactory(ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
        return this;
    }

    /**
     * Registers a factory under the serialize type it reports.
     */
    public GlobalConfig addSerializerFactory(SerializerFactory factory) {
        serializerFactories.put(factory.getSerializeType(), factory);
        return this;
    }

    /**
     * The factory for the type; FORM requests and anything without its own factory use JSON's,
     * since their responses are JSON.
     */
    public SerializerFactory getSerializerFactory(SerializeType type) {
        SerializerFactory factory = type == null ? null : serializerFactories.get(type);
        return factory != null ? factory : serializerFactories.get(SerializeType.JSON);
    }

    public GlobalConfig addInvokeInterceptor(InvokeInterceptor interceptor) {
        if (interceptor != null && !invokeInterceptors.contains(interceptor)) {
            invokeInterceptors.add(interceptor);
        }
        return this;
    }

    public List<InvokeInterceptor> getInvokeInterceptors() {
        return invokeInterceptors;
    }
}
