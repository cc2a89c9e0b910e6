/*
 * Starts a request at most once, hands it to the shared RequestDispatcher, orders requests by
 * priority and then by sequence, and relays delayed main-looper handler messages back to the
 * dispatcher. start flips mStarted with compare-and-set and uses isImmediate to choose between
 * enqueueImmediate and enqueue. Each schedule method removes its pending message before posting it
 * again one second later, so at most one message per code waits, and handleMsg maps codes 0 and 1
 * to dispatcher callbacks.
 */
package app.request.core;

import android.os.Looper;
import android.os.Message;

import app.sdk.StringUtils;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseRequest implements IRequest, Runnable, Comparable<IRequest>, WeakHandler.IHandler {

    public static RequestDispatcher dispatcher = RequestDispatcher.getInstance();
    public final AtomicBoolean mStarted = new AtomicBoolean(false);
    public final AtomicBoolean mCanceled = new AtomicBoolean(false);
    public WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    public final String mName;
    public final Priority mPriority;
    public int sequence;

    public BaseRequest(String name, Priority priority) {
        mPriority = priority;
        // A name that StringUtils.isEmpty reports as empty falls back to the class's simple name,
        // so getName always has a value to return.
        mName = StringUtils.isEmpty(name) ? getClass().getSimpleName() : name;
    }

    public WeakHandler getHandler() {
        return mHandler;
    }

    public void scheduleMessageOne() {
        cancelMessageOne();
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void scheduleMessageZero() {
        cancelMessageZero();
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public void cancelMessageOne() {
        mHandler.removeMessages(1);
    }

    public void cancelMessageZero() {
        mHandler.removeMessages(0);
    }

    /**
     * Returns this so the call can be chained; the stored value breaks ties between equal
     * priorities in compareTo.
     */
    public final BaseRequest withSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public String getName() {
        return mName;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    public boolean isDelayed() {
        return false;
    }

    @Override
    public void run() {
    }

    @Override
    public void handleMsg(Message message) {
        if (message == null) {
            return;
        }

        try {
            switch (message.what) {
                case 0:
                    dispatcher.onRequestMessageZero();
                    break;

                case 1:
                    dispatcher.onRequestMessageOne();
                    break;

                default:
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean shouldRetry() {
        return false;
    }

    public boolean isImmediate() {
        return false;
    }

    public boolean isCanceled() {
        return mCanceled.get();
    }

    @Override
    public int compareTo(IRequest other) {
        Priority priority = this.getPriority();
        Priority otherPriority = other.getPriority();
        // A null priority on either side counts as NORMAL.
        if (priority == null) {
            priority = Priority.NORMAL;
        }
        if (otherPriority == null) {
            otherPriority = Priority.NORMAL;
        }

        // Equal priorities order by ascending sequence; otherwise the higher ordinal sorts first,
        // e.g. ordinals 2 versus 1 give 1 - 2 = -1, which places this request ahead.
        return priority == otherPriority ? this.getSequence() - other.getSequence()
                : otherPriority.ordinal() - priority.ordinal();
    }

    public final void start() {
        if (mStarted.compareAndSet(false, true)) {
            // The static field is public and can be reassigned, so it is fetched again here if it
            // is null before enqueueing.
            if (dispatcher == null) {
                dispatcher = RequestDispatcher.getInstance();
            }

            if (isImmediate()) {
                dispatcher.enqueueImmediate(this);
            } else {
                dispatcher.enqueue(this);
            }

        }
    }

}
