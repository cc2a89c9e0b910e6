// Stand-in for the recording engine's process-wide runtime settings.
package com.media.video.bridge.config;

public class RuntimeConfig {
    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    public String appKey;

    public static RuntimeConfig getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
