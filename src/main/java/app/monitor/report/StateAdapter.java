/*
 * Answers PushChannel's response queries for one appId. Retry time and the success flag come from
 * ConfigRegistry's max age and enabled setting. The timestamp and the retryable flag come from the
 * shared RetryPolicy's current delay and failure flag.
 */
package app.monitor.report;

import push.queue.PushChannel;
import app.monitor.config.ConfigRegistry;

/**
 * 状态配置的一个实现，从重试策略和配置管理器读取状态
 */
public class StateAdapter implements PushChannel.ResponseConfig {

    private final RetryPolicy policy;
    private final String appId;

    public StateAdapter(RetryPolicy policy, String appId) {

        this.policy = policy;
        this.appId = appId;
    }

    @Override
    public long getRetryTime() {
        return ConfigRegistry.getMaxAgeMillis(appId);
    }

    @Override
    public boolean isSuccess() {
        // Reports the enabled setting, which is false under DefaultConfig.
        return ConfigRegistry.isEnabled(appId);
    }

    @Override
    public long getTimestamp() {
        return policy.retryDelayMillis;
    }

    @Override
    public boolean isRetryable() {
        return policy.lastSendFailed;
    }
}
