/*
 * Stores results in one static map shared by every instance and thread, keyed by string, where a
 * later put replaces the earlier entry.
 */
package bridge.config;

import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseConfigTask extends BridgeConfigTask<String, ConfigResult> {
    public static final Map<String, ConfigResult> configs = new ConcurrentHashMap();

    @Override
    public void a(String str, ConfigResult configResult) {
        configs.put(str, configResult);
    }
}
