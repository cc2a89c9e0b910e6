// Stand-in for the APM SDK's ApmDelegate (com.bytedance.apm.internal, not served by any registry):
// hands out the APM start configuration. Nothing in the app sets one, so the defaults hold:
// hu() the longest page load (from creation to the content view shown) that is still reported,
// in ms; mu() whether that page-load tracing is on.
package com.bytedance.apm.internal;

public class ApmDelegate {
    private static final ApmDelegate INSTANCE = new ApmDelegate();
    private final ApmInitConfig mConfig = new ApmInitConfig();

    public static ApmDelegate getInstance() {
        return INSTANCE;
    }

    public ApmInitConfig getApmInitConfig() {
        return mConfig;
    }

    public static class ApmInitConfig {
        private long mViewShowTimeoutMs = 15000L;
        private boolean mViewShowTraceEnabled = true;

        public long hu() {
            return mViewShowTimeoutMs;
        }

        public boolean mu() {
            return mViewShowTraceEnabled;
        }
    }
}
