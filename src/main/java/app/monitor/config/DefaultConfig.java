/*
 * Fallback settings: 100 records, 10 minutes of retention, a 15 second upload interval, 4 retries,
 * 120 records per block, the service disabled, and no extra params or channels.
 */
package app.monitor.config;

import java.util.List;

import org.json.JSONObject;

/**
 * 默认配置，找不到对应appId的配置时使用
 */
public class DefaultConfig implements ConfigSource {

    @Override
    public int getMaxRecords() {
        return 100;
    }

    @Override
    public long getMaxAgeMillis() {
        // 10 * 60 * 1000 = 600000 ms.
        return 10 * 60 * 1000;
    }

    @Override
    public int getUploadIntervalSec() {
        return 15;
    }

    @Override
    public JSONObject getExtraParams() {
        return null;
    }

    @Override
    public int getRetryCount() {
        return 4;
    }

    @Override
    public int getMaxBlockCount() {
        return 120;
    }

    @Override
    public boolean isEnabled() {
        // Because of this, ConfigRegistry.isEnabled is false for any appId without a registered
        // source.
        return false;
    }

    @Override
    public List<String> getChannelsFor(String subType) {
        return null;
    }
}
