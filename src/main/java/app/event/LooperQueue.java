/*
 * Wraps an Android HandlerThread so callers can post Runnables before its Looper exists. Until
 * onLooperPrepared creates the Handler, sendMessageAtTime parks messages with their absolute
 * uptime in pendingWrapped. The first task posted on the new Handler, FlushTask, drains
 * pendingMessages to the front of the queue and then pendingWrapped at their stored times. The
 * lock and the volatile handler make each message either buffered before the handler is published
 * or sent straight to it. removeCallbacks clears both buffers and the live Handler, and nothing
 * runs until start is called.
 */
package app.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.toast.util.CollectionUtils;

public class LooperQueue {

    /**
     * Both matchers are handed to CollectionUtils.removeMatching by removeCallbacks, one per
     * buffer type.
     */
    public static final CollectionUtils.Matcher<WrappedMessage, Runnable> WRAPPED_MATCHER = new WrappedMatcher();

    public static final CollectionUtils.Matcher<Message, Runnable> MESSAGE_MATCHER = new MessageMatcher();

    /**
     * Keeps the absolute due time, so a delay survives buffering: postDelayed(r, 30000) at uptime
     * 1000 is stored with time 31000.
     */
    static class WrappedMessage {
        public long time;
        public Message msg;

        public WrappedMessage(Message msg, long time) {
            this.msg = msg;
            this.time = time;
        }
    }

    public final Queue<WrappedMessage> pendingWrapped = new ConcurrentLinkedQueue<>();

    public final Queue<Message> pendingMessages = new ConcurrentLinkedQueue<>();


    /**
     * Guards the second null check and the assignment of handler.
     */
    public final Object lock = new Object();


    public volatile Handler handler;

    public final HandlerThread mThread;

    class LooperThread extends HandlerThread {

        public LooperThread(String name) {
            super(name);
        }

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (lock) {
                // Assigned under lock so that sendMessageAtTime's locked check sees either null,
                // and buffers, or this Handler, and sends.
                handler = new Handler();
            }
            // Buffered messages are handed over on the looper thread itself; anything sent after
            // handler was published has already gone straight to it.
            handler.post(new FlushTask());
            // Looper.loop is re-entered after a throwable escapes a dispatched message, so one
            // failing task does not end the thread.
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable ignore) {
                }
            }
        }
    }

    class FlushTask implements Runnable {

        public void flushMessages() {
            while (!pendingMessages.isEmpty()) {
                if (handler != null) {
                    // Each message goes to the head of the queue, so of A then B polled, B runs
                    // before A.
                    handler.sendMessageAtFrontOfQueue(pendingMessages.poll());
                }
            }
        }

        public void flushWrapped() {
            while (!pendingWrapped.isEmpty()) {
                WrappedMessage wrapped = pendingWrapped.poll();
                if (handler != null) {
                    // A stored time already in the past runs as soon as possible, for example
                    // 31000 when uptime is already 40000.
                    handler.sendMessageAtTime(wrapped.msg, wrapped.time);
                }
            }
        }

        @Override
        public void run() {
            flushMessages();
            flushWrapped();
        }
    }

    public LooperQueue(String name) {
        mThread = new LooperThread(name);
    }

    public final boolean post(Runnable r) {
        return sendMessageDelayed(createMessage(r), 0);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return sendMessageDelayed(createMessage(r), delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        // Skips both scans when the buffers are empty, the usual case once the looper is running.
        if (!pendingWrapped.isEmpty() || !pendingMessages.isEmpty()) {
            CollectionUtils.removeMatching(pendingWrapped, r, WRAPPED_MATCHER);
            CollectionUtils.removeMatching(pendingMessages, r, MESSAGE_MATCHER);
        }
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // The unlocked check serves the common case with no locking; the locked recheck catches a
        // handler published in between.
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    // looper尚未准备好，先缓存消息，handler创建后再发送
                    pendingWrapped.add(new WrappedMessage(msg, uptimeMillis));
                    // Reports true although the message is only buffered and not yet in the
                    // Looper's queue.
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        // A negative delay is clamped, so -500 means run now.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return sendMessageAtTime(msg, SystemClock.uptimeMillis() + delayMillis);
    }

    public void start(){
        mThread.start();
    }

    public final Message createMessage(Runnable r) {
        // The handler may still be null here; Android's Handler sets the message target when the
        // message is enqueued.
        return Message.obtain(handler, r);
    }
}
