package rpc.client.util;

import android.os.Handler;

/**
 * Watches one request's total time: once the delay passes, a message with what = channel and
 * arg1 = the request id goes to the handler. A delay of 0 or less never fires.
 */
public class RequestTask implements Runnable {
    public final Handler handler;
    public final long delay;
    public final int channel;
    public final int requestId;
    public final boolean repeat;
    public volatile boolean canceled;

    public RequestTask(Handler handler, long delay, int channel, int requestId, boolean repeat) {
        this.handler = handler;
        this.delay = delay;
        this.channel = channel;
        this.requestId = requestId;
        this.repeat = repeat;
    }

    public void start() {
        if (handler != null && delay > 0) {
            handler.postDelayed(this, delay);
        }
    }

    public void cancel() {
        canceled = true;
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        if (canceled) return;
        handler.obtainMessage(channel, requestId, 0).sendToTarget();
        if (repeat) {
            handler.postDelayed(this, delay);
        }
    }
}
