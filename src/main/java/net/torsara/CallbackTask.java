/*
 * Runs a throttled request on the current thread and reports the outcome to a callback and an
 * optional listener. run rethrows any error already stored on the request, builds the HTTP request
 * through the request's config if none exists, then executes it. A throw at any of these steps
 * goes to deliverError and success goes to deliverResponse. The delay comes from the shared static
 * throttler, and priority and streaming come from the request's config.
 */
package net.torsara;

import android.util.Log;

public class CallbackTask implements DelayedRunnable {
    public final ThrottledRequest request;
    public final ResponseListener listener;
    public final RequestCallback callback;

    public CallbackTask(ThrottledRequest req, ResponseListener l, RequestCallback c) {
        request = req;
        listener = l;
        callback = c;
    }

    @Override
    public int getDelayTime() {
        int delayTime = 0;
        // The delay is nonzero only when a throttler exists, throttling is on for this request,
        // its HTTP request is built, and the throttler flags its path.
        if (ThrottledRequest.throttler != null
                && ThrottledRequest.isThrottleEnabled(request) && ThrottledRequest.getHttpRequest(request) != null
                && ThrottledRequest.throttler.shouldDelay(ThrottledRequest.getHttpRequest(request).getPath())) {
            delayTime = ThrottledRequest.throttler.getDelayTime();
            if (ThrottledRequest.getHttpRequest(request) != null) {
                Log.d("RequestThrottle", ThrottledRequest.getHttpRequest(request).getUrl() + " sleeps for " + delayTime + " milliseconds");
            }
        }

        return delayTime;
    }

    public final void deliverResponse(Response response) {
        try {
            callback.onResponse(request, response);
            // The callback is notified before the listener, so if the callback throws, the
            // listener is skipped.
            if (listener != null)
                listener.onResponse(request, response);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void deliverError(Throwable error) {
        try {
            callback.onFailure(request, error);
        } catch (Throwable e) {
            e.printStackTrace();
        }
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
        Response res;
        try {
            // An error stored during an earlier preparation, such as ExecutorTask.run, surfaces
            // here and reaches deliverError.
            if (ThrottledRequest.getError(request) != null) {
                throw ThrottledRequest.getError(request);
            }
            if (ThrottledRequest.getHttpRequest(request) == null) {
                ThrottledRequest.setHttpRequest(request, ThrottledRequest.getConfig(request).send(listener, ThrottledRequest.getParams(request)));
            }
            res = request.execute();
        } catch (Throwable e) {
            deliverError(e);
            return;
        }
        deliverResponse(res);
    }
}
