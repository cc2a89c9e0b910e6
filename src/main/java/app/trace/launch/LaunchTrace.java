/*
 * Holds one process-wide launch trace in static fields and forwards span and trace calls to it.
 * startTrace must run first, because it creates the tracer and records the start time that
 * isTraceValid checks. Before that, and after cancelTrace clears the tracer, the forwarding calls
 * do nothing. Validity also needs bit 0 of flags and an elapsed time within timeoutMillis.
 */
package app.trace.launch;

import com.monitor.apm.AppEnvironment;

/**
 * 启动链路追踪工具类
 */

public final class LaunchTrace {

    public static boolean started;
    public static UnicomNumberListener tracer;
    public static long timeoutMillis = 30 * 1000;
    public static int flags;

    public static void setFlags(int flags) {
        LaunchTrace.flags = flags;
    }

    /**
     * 判断启动链路追踪是否有效
     */
    public static boolean isTraceValid() {
        // Bit 0 of flags gates tracing, so flags 2 fails here while flags 3 passes.
        if ((flags & 1) == 0) return false;
        if (AppEnvironment.getTraceStartTime() == 0) return false;
        // With the default 30000 ms, a trace started 31 s ago is no longer valid, while exactly 30
        // s still counts.
        return System.currentTimeMillis() - AppEnvironment.getTraceStartTime() <= timeoutMillis;
    }

    /**
     * 取消启动链路追踪
     */
    public static void cancelTrace() {
        // Copies the field into a local so the null check and the call use the same tracer.
        UnicomNumberListener tracer = LaunchTrace.tracer;
        if (tracer != null) {
            tracer.cancelTrace();
            LaunchTrace.tracer = null;
        }
    }

    /**
     * 结束某个action的追踪
     */
    public static void endSpan(String id, String action) {
        UnicomNumberListener tracer = LaunchTrace.tracer;
        if (tracer != null) {
            tracer.endSpan(id, action);
        }
    }

    /**
     * 结束链路追踪
     */
    public static void endTrace(int code, String message, long extra) {
        UnicomNumberListener tracer = LaunchTrace.tracer;
        if (tracer != null) {
            tracer.endTrace(code, message, extra);
        }
    }

    /**
     * 设置追踪超时时间。默认30s
     */
    public static void setTimeoutMillis(long timeoutMillis) {
        LaunchTrace.timeoutMillis = timeoutMillis;
    }

    /**
     * 开始某个action的追踪
     */
    public static void startSpan(String id, String action) {
        UnicomNumberListener tracer = LaunchTrace.tracer;
        if (tracer != null) {
            tracer.startSpan(id, action);
        }
    }


    /**
     * 开始启动链路追踪
     */
    public static void startTrace() {
        started = true;
        tracer = new UnicomNumberListener("start_trace", "launch_stats");
        tracer.startTrace();
        AppEnvironment.setTraceStartTime(System.currentTimeMillis());
    }
}
