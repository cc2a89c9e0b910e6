/*
 * Lifecycle-aware bridge task that holds the config task it delegates to; ConfigTask passes a new
 * ConfigFetcher here and reads it back through bridgeTask.
 */
package bridge.auth;

import bridge.core.BridgeLifecycle;

import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;

public abstract class AbstractBridgeTask<T, B extends BridgeItem> extends BridgeLifecycle {
    public BridgeConfigTask<T, B> bridgeTask;

    public AbstractBridgeTask(BridgeConfigTask<T, B> bridgeConfigTask) {
        this.bridgeTask = bridgeConfigTask;
    }
}
