// Stand-in for the JS bridge SDK's privilege config task (com.bytedance.sdk.bridge, not served by
// any registry): a cache of configs per key (page URL) that fetches a missing one in the
// background. a(key, params, callback) answers a cached config at once, or null and fetches it;
// the fetched config is stored (a(key, value)) and then handed to the callback.
package com.bytedance.sdk.bridge.auth.privilege;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BridgeConfigTask<K, V> {
    private final Map<K, V> mCache = new ConcurrentHashMap<>();

    /** Told the result of one fetch; null when the fetch failed. */
    public static class a_2<K, V> {
        public void a(V value) {
        }
    }

    /** Stores a fetched config under its key. */
    public abstract void a(K key, V value);

    /** Fetches a config with the given request parameters and hands it to the handler. */
    public abstract void a(Map<String, String> params, a_2<K, V> handler);

    public V a(final K key, Map<String, String> params, final a_2<K, V> callback) {
        V cached = key == null ? null : mCache.get(key);
        if (cached != null) {
            return cached;
        }
        a(params, new a_2<K, V>() {
            @Override
            public void a(V value) {
                if (value != null && key != null) {
                    mCache.put(key, value);
                    BridgeConfigTask.this.a(key, value);
                }
                if (callback != null) {
                    callback.a(value);
                }
            }
        });
        return null;
    }
}
