/*
 * Deprecated holder of launch trace settings, with fluent setters for the span limit and
 * full-trace mode. Defaults are a 30000 ms timeout and 1000 spans. enabled and timeoutMillis have
 * getters but no setters.
 */
package app.trace.launch;

/**
 * 启动链路追踪参数配置类
 */

@Deprecated
public class TraceConfig {

    public boolean enabled;
    public boolean fullTrace;
    public long timeoutMillis = 30 * 1000;
    public int spanLimit = 1000;

    public TraceConfig setSpanLimit(int spanLimit) {
        this.spanLimit = spanLimit;
        return this;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isFullTrace() {
        return fullTrace;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TraceConfig setFullTrace(boolean fullTrace) {
        this.fullTrace = fullTrace;
        return this;
    }

    public int getSpanLimit() {
        return spanLimit;
    }
}
