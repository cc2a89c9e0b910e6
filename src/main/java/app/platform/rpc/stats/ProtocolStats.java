package app.platform.rpc.stats;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts the requests answered over each network protocol (e.g. "http/1.1", "h2") and logs them. */
public final class ProtocolStats {
    private static final String TAG = "ProtocolStats";
    private static final Map<String, AtomicInteger> COUNTS = new ConcurrentHashMap<>();

    private ProtocolStats() {
    }

    public static void recordProtocol(String protocol) {
        String key = protocol == null ? "unknown" : protocol;
        AtomicInteger count = COUNTS.get(key);
        if (count == null) {
            AtomicInteger created = new AtomicInteger();
            count = COUNTS.putIfAbsent(key, created);
            if (count == null) {
                count = created;
            }
        }
        Log.d(TAG, key + ": " + count.incrementAndGet());
    }
}
