package crash.monitor.config;

import java.util.HashMap;
import java.util.Map;

import cloud.message.CloudMessageListener;
import monitor.common.SessionInfoProvider;

/**
 * What the performance monitor reports with and what it watches: channel, device id, extra
 * params, headers, the cloud command listener, ANR sampling (stack every stackCollectInterval ms),
 * memory sampling, debug output.
 */
public class StartConfig {

    public final String channel;
    public final String deviceId;
    public final Map<String, String> params;
    public final CloudMessageListener cloudMessageListener;
    public final boolean anrEnable;
    public final long stackCollectInterval;
    public final boolean memoryEnable;
    public final boolean debug;
    public final SessionInfoProvider headerProvider;

    private StartConfig(Builder builder) {
        channel = builder.channel;
        deviceId = builder.deviceId;
        params = new HashMap<>(builder.params);
        cloudMessageListener = builder.cloudMessageListener;
        anrEnable = builder.anrEnable;
        stackCollectInterval = builder.stackCollectInterval;
        memoryEnable = builder.memoryEnable;
        debug = builder.debug;
        headerProvider = builder.headerProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String channel;
        private String deviceId;
        private final Map<String, String> params = new HashMap<>();
        private CloudMessageListener cloudMessageListener;
        private boolean anrEnable;
        private long stackCollectInterval = 2500L;
        private boolean memoryEnable;
        private boolean debug;
        private SessionInfoProvider headerProvider;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder setCloudMessageListener(CloudMessageListener listener) {
            this.cloudMessageListener = listener;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setAnrEnable(boolean anrEnable) {
            this.anrEnable = anrEnable;
            return this;
        }

        public Builder setStackCollectInterval(long stackCollectInterval) {
            this.stackCollectInterval = stackCollectInterval;
            return this;
        }

        public Builder setMemoryEnable(boolean memoryEnable) {
            this.memoryEnable = memoryEnable;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setHeaderProvider(SessionInfoProvider headerProvider) {
            this.headerProvider = headerProvider;
            return this;
        }

        public StartConfig build() {
            return new StartConfig(this);
        }
    }
}
