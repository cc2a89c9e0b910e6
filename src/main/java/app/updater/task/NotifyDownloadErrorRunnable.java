/*
 * Carries a download failure to the main thread, then reads the listener from the thread's updater
 * and calls onDownloadError, doing nothing if none is set.
 */
package app.updater.task;

final class NotifyDownloadErrorRunnable implements Runnable {

    private final DownloadThread thread;
    private final RuntimeException e;

    NotifyDownloadErrorRunnable(DownloadThread thread, RuntimeException e) {
        this.thread = thread;
        this.e = e;
    }

    @Override
    public void run() {
        if (thread.updater.getDownloadListener() == null)
            return;

        thread.updater.getDownloadListener().onDownloadError(e);
    }

}
