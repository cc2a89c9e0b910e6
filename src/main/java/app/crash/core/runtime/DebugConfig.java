package app.crash.core.runtime;

import java.util.Map;

/**
 * Runtime switches of the crash code: debug mode, and the per-type log switches that come with
 * the server's log config (null until a config has been received).
 */
public class DebugConfig {

    private volatile boolean mDebugMode;
    private volatile LogConfig mLogConfig;

    public boolean isDebugMode() {
        return mDebugMode;
    }

    public LogConfig getLogConfig() {
        return mLogConfig;
    }

    /**
     * Which log types may be uploaded.
     */
    public static class LogConfig {
        private final Map<String, Boolean> mSwitches;

        public LogConfig(Map<String, Boolean> switches) {
            mSwitches = switches;
        }

        /** A type missing from the config is off. */
        public boolean getLogTypeSwitch(String type) {
            Boolean on = mSwitches != null ? mSwitches.get(type) : null;
            return on != null && on;
        }
    }
}
