/*
 * Holds a per-instance concurrent map; ConcurrentHashMap rejects null keys and values.
 */
package bridge.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BridgeCache<T, B> {
    public Map<T, B> cache = new ConcurrentHashMap();
}
