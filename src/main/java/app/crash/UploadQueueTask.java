/*
 * Runnable posted by LogQueueManager.postUploadTask that drains the singleton's pending logs.
 */
package app.crash;

public final class UploadQueueTask implements Runnable {

    @Override
    public void run() {

        LogQueueManager.getInstance().drainPending();
    }
}
