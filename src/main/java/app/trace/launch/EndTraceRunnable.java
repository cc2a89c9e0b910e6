/*
 * Defers the end of a trace: when run, it passes the stored tracer, status and label, with that
 * tracer's end time, to UnicomNumberListener.finishTrace.
 */
package app.trace.launch;

/**
 * 用于执行trace结束事件
 */

public class EndTraceRunnable implements Runnable {

    public final int status;
    public final String label;
    public final UnicomNumberListener tracer;

    public EndTraceRunnable(UnicomNumberListener tracer, int status, String label) {
        this.tracer = tracer;
        this.status = status;
        this.label = label;
    }

    @Override
    public void run() {
        UnicomNumberListener.finishTrace(tracer, status, label, UnicomNumberListener.getEndTime(tracer));
    }
}
