/*
 * Carries the downloaded file and its update info to the main thread, then calls onDownloadSuccess
 * with them and the thread's updater. Nothing happens if no download listener is set when it runs.
 */
package app.updater.task;

import java.io.File;

import app.updater.info.UpdateInfo;

final class NotifyDownloadSuccessRunnable implements Runnable {

    private final DownloadThread thread;
    private final File file;
    private final UpdateInfo info;

    NotifyDownloadSuccessRunnable(DownloadThread thread, File file, UpdateInfo info) {
        this.thread = thread;
        this.file = file;
        this.info = info;
    }

    @Override
    public void run() {
        if (thread.updater.getDownloadListener() == null)
            return;

        thread.updater.getDownloadListener().onDownloadSuccess(file, info, thread.updater);
    }

}
