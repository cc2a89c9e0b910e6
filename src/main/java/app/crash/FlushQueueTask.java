/*
 * Runnable posted by scheduleFlush that calls LogQueueManager.flushQueues().
 */
package app.crash;

public final class FlushQueueTask implements Runnable {

    @Override
    public void run() {
        LogQueueManager.flushQueues();
    }
}
