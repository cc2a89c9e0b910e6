package app.trace.launch;

/**
 * trace监听器
 */

public interface TraceListener {

    /**
     * trace状态变化回调
     */
    void onStateChanged(String traceId, boolean status);
}
