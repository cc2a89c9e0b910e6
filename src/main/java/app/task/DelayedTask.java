/*
 * Base for handler-driven tasks. execute() posts the first run after mDelay, and subclasses call
 * schedule(getInterval()) from run() to try again later.
 */
package app.task;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {

    public Handler mHandler;

    public final long mDelay;

    public final long mInterval;

    public DelayedTask(Handler handler, long delay, long interval){
        mHandler = handler;
        mDelay = delay;
        mInterval = interval;
    }

    public void schedule(long delay){
        // A delay of 0 or less posts immediately instead of calling postDelayed.
        if (delay > 0){
            mHandler.postDelayed(this, delay);
        } else {
            mHandler.post(this);
        }
    }

    public void execute() {
        if (getDelay() > 0){
            mHandler.postDelayed(this, getDelay());
        } else {
            mHandler.post(this);
        }
    }

    public long getDelay() {
        return mDelay;
    }

    public long getInterval() {
        return mInterval;
    }
}
