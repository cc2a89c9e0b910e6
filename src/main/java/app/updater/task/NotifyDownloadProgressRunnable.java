/*
 * Carries one progress value and its update info to the main thread, then passes them with the
 * thread's updater to onDownloadProgress. The value is forwarded unchanged, and nothing happens if
 * no download listener is set when it runs.
 */
package app.updater.task;

import app.updater.info.UpdateInfo;

final class NotifyDownloadProgressRunnable implements Runnable {

    private final DownloadThread thread;
    private final int progress;
    private final UpdateInfo info;

    NotifyDownloadProgressRunnable(DownloadThread thread, int progress, UpdateInfo info) {
        this.thread = thread;
        this.progress = progress;
        this.info = info;
    }

    @Override
    public void run() {
        if (thread.updater.getDownloadListener() == null)
            return;

        thread.updater.getDownloadListener().onDownloadProgress(progress, info, thread.updater);
    }

}
