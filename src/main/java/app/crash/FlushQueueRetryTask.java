/*
 * Runnable that moves the per-type buffered logs into the upload queue through
 * LogQueueManager.flushQueues().
 */
package app.crash;

public final class FlushQueueRetryTask implements Runnable {

    @Override
    public void run() {
        LogQueueManager.flushQueues();
    }
}
