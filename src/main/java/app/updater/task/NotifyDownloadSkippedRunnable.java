/*
 * Runs on the main thread to call onDownloadSkipped on the thread's download listener, or does
 * nothing when none is set.
 */
package app.updater.task;

final class NotifyDownloadSkippedRunnable implements Runnable {

    private final DownloadThread thread;

    NotifyDownloadSkippedRunnable(DownloadThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        if (thread.updater.getDownloadListener() == null)
            return;

        thread.updater.getDownloadListener().onDownloadSkipped();
    }

}
