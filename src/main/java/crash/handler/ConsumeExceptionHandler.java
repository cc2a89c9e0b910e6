/*
 * Installs itself as the process-wide default uncaught exception handler, remembering the previous
 * one. Each uncaught throwable is first checked for an OutOfMemoryError in its cause chain, which
 * goes straight to the previous handler; otherwise it is offered to the registered
 * ExceptionConsumers in order. If one consumes it on the thread named main, the handler keeps that
 * thread alive by running Looper.loop itself, routing later Exceptions through the same consumers.
 * Unconsumed throwables, and anything thrown during handling, go to the previous handler.
 */
package crash.handler;

import android.os.Looper;
import android.util.Log;

import com.bytedance.platform.godzilla.common.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * 默认处理器，未捕获的异常会被转发给它
 */
public class ConsumeExceptionHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler mDefaultHandler; // 原先的默认UncaughtExceptionHandler。
    public boolean registered;
    public String TAG = "ConsumeExceptionHandler";
    /**
     * Guarded by its own monitor in every method below; order of addition is dispatch order.
     */
    public final List<ExceptionConsumer> consumers = new LinkedList<>();

    public boolean addConsumer(ExceptionConsumer consumer) {
        synchronized (consumers) {
            Logger.i(TAG, "addExceptionConsumer:" + consumer);
            return consumers.add(consumer);
        }
    }

    public boolean removeConsumer(ExceptionConsumer consumer) {
        synchronized (consumers) {
            return consumers.remove(consumer);
        }
    }

    /**
     * Stops at the first consumer returning true; a consumer that throws ends the dispatch and its
     * throwable propagates to the caller.
     */
    public final boolean dispatchToConsumers(Thread thread, Throwable throwable) throws Throwable {
        synchronized (consumers) {
            for (ExceptionConsumer consumer : consumers) {
                Logger.i(TAG, "dispatch consumers:" + consumer);
                if (consumer.consume(thread, throwable)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void clearConsumers() {
        synchronized (consumers) {
            consumers.clear();
        }
    }

    /**
     * Repeat calls return early once registered. If this handler is already the default,
     * mDefaultHandler is cleared so forwarding cannot recurse into itself.
     */
    public void register() {
        if (registered) {
            return;
        }

        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Logger.i(TAG, "mDefaultHandler:" + mDefaultHandler);
        if (this.mDefaultHandler != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);
        } else {
            this.mDefaultHandler = null;
        }

        registered = true;
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            if (isOutOfMemoryChain(ex)) {
                Log.e(TAG, "In system looper and can not be fixed and it's stackTrace is " + Log.getStackTraceString(ex));
                forwardToDefault(thread, ex);
                return;
            }

            if (dispatchToConsumers(thread, ex)) {
                Log.e(TAG, "In system looper and crash can fix and it's stackTrace is" + Log.getStackTraceString(ex));
                if (thread != null && thread.getName().equals("main")) {
                    // Re-entering the loop keeps the main thread processing messages after the
                    // crash was consumed; only Exceptions are caught here, so an Error escapes to
                    // the outer catch and is forwarded.
                    for (; ; ) {
                        try {
                            Looper.loop();
                        } catch (Exception exception) {
                            if (!dispatchToConsumers(thread, exception)) {
                                Log.e(TAG, "In custom looper crash can not be fixed and it's stackTrace is " + Log.getStackTraceString(exception));
                                forwardToDefault(thread, exception);
                                return;
                            }
                        }
                    }
                } else {
                    // For other threads the consumed throwable is neither rethrown nor forwarded,
                    // so the thread simply ends.
                    Log.e(TAG, "None UI thread is dead.So let it dies and it's stacktrace is " + Log.getStackTraceString(ex));
                }
            } else {
                Log.e(TAG, "In system looper and can not be fixed and it's stackTrace is " + Log.getStackTraceString(ex));
                forwardToDefault(thread, ex);
            }
        } catch (Throwable th) {
            forwardToDefault(thread, th);
        }
    }

    /**
     * Walks getCause links, checking at most 22 throwables (iterations 0 through 21), so a cyclic
     * or very deep chain cannot loop forever.
     */
    public final boolean isOutOfMemoryChain(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        try {
            int iteration = 0;
            while (throwable != null) {
                if (throwable instanceof OutOfMemoryError) {
                    return true;
                }

                if (iteration > 20) {
                    break;
                }
                iteration++;
                throwable = throwable.getCause();
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Does nothing when no previous handler was captured.
     */
    public final void forwardToDefault(Thread thread, Throwable ex) {
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
