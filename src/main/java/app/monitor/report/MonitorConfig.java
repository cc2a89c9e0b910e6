/*
 * Supplies channel settings for one appId, read from ConfigRegistry on each call, so later
 * register calls take effect. The type is appId followed by sdk_monitor, so "demo" becomes
 * "demosdk_monitor". The retry interval is the upload interval in milliseconds.
 */
package app.monitor.report;

import java.util.List;

import push.queue.PushChannel;
import app.monitor.config.ConfigRegistry;

public class MonitorConfig extends PushChannel.DefaultConfig {
    private final RetryPolicy policy;
    private final String appId;

    public MonitorConfig(RetryPolicy policy, String appId) {
        super();
        this.policy = policy;
        this.appId = appId;
    }

    @Override
    public int getRetryCount() {
        return ConfigRegistry.getRetryCount(appId);
    }

    @Override
    public String getType() {
        return appId + "sdk_monitor";
    }


    @Override
    public List<String> getChannels() {
        // Under DefaultConfig this is null.
        return ConfigRegistry.getChannelsFor(appId, "sdk_monitor");
    }

    @Override
    public long getRetryInterval() {
        return ConfigRegistry.getUploadIntervalMillis(appId);
    }

}
