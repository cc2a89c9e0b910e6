/*
 * Prepares a throttled request by building its HTTP request if it has none, then hands a follow-up
 * task to an executor. A failed preparation is stored on the request as its error instead of being
 * thrown. The task is submitted either way, so it must look for that error itself, as
 * CallbackTask.run does. The delay is always zero.
 */
package net.torsara;

import java.util.concurrent.Executor;

public class ExecutorTask implements DelayedRunnable {
    public final ThrottledRequest request;
    public final ResponseListener listener;
    public final Executor executor;
    public final Runnable task;

    public ExecutorTask(ThrottledRequest req, ResponseListener l, Executor e, Runnable t) {
        request = req;
        listener = l;
        executor = e;
        task = t;
    }

    @Override
    public boolean isStreaming() {
        return ThrottledRequest.getConfig(request).streaming;
    }

    @Override
    public int priority() {
        return ThrottledRequest.getConfig(request).priority;
    }

    @Override
    public void run() {
        try {
            if (ThrottledRequest.getHttpRequest(request) == null) {
                ThrottledRequest.setHttpRequest(request, ThrottledRequest.getConfig(request).send(listener, ThrottledRequest.getParams(request)));
            }
            ThrottledRequest.setPrepared(request, true);
        } catch (Throwable e) {
            ThrottledRequest.setError(request, e);
        }
        executor.execute(task);
    }

    @Override
    public int getDelayTime() {
        return 0;
    }
}
