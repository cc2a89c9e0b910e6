package app.request.core;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A worker that takes requests from its queue and runs them one after another, in the queue's
 * (priority) order. It ends after it has found the queue empty for 10 s, or when canceled. Each
 * request in progress arms the worker's "still busy" timer (message one); an idle worker arms
 * message three.
 */
public abstract class QueuedRequest extends BaseRequest {

    public final BlockingQueue<IRequest> mQueue;
    public final String mTag;

    public QueuedRequest(BlockingQueue<IRequest> queue, String tag, String name) {
        super(name, Priority.NORMAL);
        mQueue = queue;
        mTag = tag;
    }

    public void scheduleMessageThree() {
        cancelMessageThree();
        mHandler.sendEmptyMessageDelayed(3, 1000);
    }

    public void cancelMessageThree() {
        mHandler.removeMessages(3);
    }

    /** Stops the timers a finished request had armed. */
    public void cancelRequest(BaseRequest request) {
        if (request != null) {
            request.cancelMessageZero();
        }
    }

    @Override
    public void run() {
        while (!isCanceled()) {
            IRequest next;
            try {
                next = mQueue.poll(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                break;
            }
            if (next == null) {
                scheduleMessageThree();
                break;
            }
            if (!(next instanceof BaseRequest)) {
                continue;
            }
            BaseRequest request = (BaseRequest) next;
            request.cancelMessageZero();
            if (request.isCanceled()) {
                continue;
            }
            scheduleMessageOne();
            try {
                request.run();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                cancelMessageOne();
                cancelRequest(request);
            }
        }
        dispatcher.onWorkerExit(this);
    }
}
