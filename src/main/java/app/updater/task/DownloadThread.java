/*
 * Base thread that obtains an update file and reports the outcome to the configured
 * DownloadListener. setUpdater and setInfo must be called before start; run calls the subclass's
 * downloadFile and passes the result to checkAndInstall, which asks the interceptor whether to
 * report success or a skip. Every notification is posted to the main looper through one handler
 * shared by all instances, and each posted runnable reads the listener from this thread's updater.
 * A runtime failure becomes an error callback, while an interruption ends the run with no
 * callback.
 */
package app.updater.task;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.updater.AppUpdater;
import app.updater.info.UpdateInfo;

public abstract class DownloadThread extends Thread {

    private static Handler handler;

    protected AppUpdater updater;
    protected UpdateInfo info;
    /**
     * Set by interrupt from another thread; volatile makes the write visible to downloadFile
     * running on this thread.
     */
    protected volatile boolean cancelled;

    public DownloadThread() {
        cancelled = false;
    }

    protected abstract File downloadFile(UpdateInfo info)
            throws RuntimeException, InterruptedException;

    protected final Handler getHandler() {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());

        return handler;
    }

    protected final void notifyDownloadSkipped() {
        if (updater.getDownloadListener() == null)
            return;

        getHandler().post(new NotifyDownloadSkippedRunnable(this));
    }

    public void setUpdater(AppUpdater updater) {
        this.updater = updater;
    }

    public void setInfo(UpdateInfo info) {
        this.info = info;
    }

    protected final void checkAndInstall(File file) {
        final boolean skip;

        try {
            final UpdateInterceptor interceptor;
            interceptor = updater.getInterceptor();

            // Example: an interceptor returning false makes skip true and onDownloadSkipped fires;
            // an interceptor returning true, or none at all, leads to onDownloadSuccess.
            skip = interceptor != null &&
                    !interceptor.shouldInterceptInstall(updater.getContext(), file.getAbsolutePath(), info);

            if (!skip) {
                notifyDownloadSuccess(file, info);
            } else {
                notifyDownloadSkipped();
            }
        } catch (RuntimeException e) {
            notifyError(e);
        }
    }

    @Override
    public void interrupt() {
        super.interrupt();
        cancelled = true;
    }

    @Override
    public void run() {
        try {
            // Without an updater there is no listener to report to, so the thread ends with no
            // callback.
            if (updater == null)
                return;

            final File file;
            file = downloadFile(info);

            checkAndInstall(file);
        } catch (RuntimeException e) {
            notifyError(e);
        } catch (InterruptedException e) {
            // Interrupted downloads are dropped silently
        }
    }

    protected final void notifyDownloadSuccess(File file, UpdateInfo info) {
        if (updater.getDownloadListener() == null)
            return;

        getHandler().post(new NotifyDownloadSuccessRunnable(this, file, info));
    }

    protected final void notifyError(RuntimeException e) {
        if (updater.getDownloadListener() == null)
            return;

        getHandler().post(new NotifyDownloadErrorRunnable(this, e));
    }

    protected final void notifyDownloadProgress(int progress, UpdateInfo info) {
        if (updater.getDownloadListener() == null)
            return;

        getHandler().post(new NotifyDownloadProgressRunnable(this, progress, info));
    }

}
