package app.request.core;

import android.util.Log;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs requests on worker threads: normal requests wait in one priority queue served by up to
 * MAX_WORKERS TimedRequest workers (a worker is added when a request is still waiting after a
 * second); immediate requests get a thread of their own. The message callbacks come from the
 * requests' and workers' timers.
 */
public final class RequestDispatcher {

    private static final String TAG = "RequestDispatcher";
    private static final int MAX_WORKERS = 4;
    private static final RequestDispatcher sInstance = new RequestDispatcher();

    private final PriorityBlockingQueue<IRequest> mQueue = new PriorityBlockingQueue<>();
    private final List<QueuedRequest> mWorkers = new ArrayList<>();
    private final AtomicInteger mSequence = new AtomicInteger();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return sInstance;
    }

    public void enqueue(BaseRequest request) {
        request.withSequence(mSequence.incrementAndGet());
        mQueue.add(request);
        request.scheduleMessageZero();
        ensureWorker(false);
    }

    public void enqueueImmediate(final BaseRequest request) {
        request.withSequence(mSequence.incrementAndGet());
        new Thread(request, "request-" + request.getName()).start();
    }

    private void ensureWorker(boolean extra) {
        synchronized (mWorkers) {
            if (mWorkers.isEmpty() || (extra && mWorkers.size() < MAX_WORKERS && !mQueue.isEmpty())) {
                TimedRequest worker = new TimedRequest(mQueue, TAG, "request-worker-" + (mWorkers.size() + 1));
                mWorkers.add(worker);
                new Thread(worker, worker.getName()).start();
            }
        }
    }

    void onWorkerExit(QueuedRequest worker) {
        synchronized (mWorkers) {
            mWorkers.remove(worker);
        }
        if (!mQueue.isEmpty()) {
            ensureWorker(false);
        }
    }

    /** A request has waited in the queue for a second: add a worker. */
    public void onRequestMessageZero() {
        ensureWorker(true);
    }

    /** A request has run for a second. */
    public void onRequestMessageOne() {
        Log.d(TAG, "request still running, queued=" + mQueue.size());
    }

    /** A delayed request has waited for a second: add a worker. */
    public void onDelayedMessageTwo() {
        ensureWorker(true);
    }

    /** A delayed request has run for a second. */
    public void onDelayedMessageThree() {
        Log.d(TAG, "delayed request still running, queued=" + mQueue.size());
    }

    /** A worker has been busy with one request for a while: let another serve the queue. */
    public void onQueueMessageOne() {
        ensureWorker(true);
    }

    /** A worker found the queue empty and ended. */
    public void onQueueMessageThree() {
        Log.d(TAG, "worker idle, workers=" + mWorkers.size());
    }
}
