/*
 * Base runnable for one update check: run reads the AppInfo from the updater, has the subclass
 * fetch a response, and passes it to parseResponse. The parser and filter decide the outcome,
 * which is posted to the main looper as a runnable that calls the update listener. setUpdater must
 * be called before run. A null AppInfo, null parser, empty response or null parse result ends the
 * check with no callback.
 */
package app.updater.task;

import android.os.Handler;
import android.os.Looper;

import app.updater.AppUpdater;
import app.updater.info.AppInfo;
import app.updater.info.UpdateInfo;

public abstract class UpdateTask implements Runnable {

    // Shared main-thread handler, created lazily
    private static Handler handler;

    protected AppUpdater updater;

    /**
     * Fetches response for specified AppInfo object.
     * @param info Application info of currently updating app.
     * @return Response which should be parsed via {@link UpdateParser}.
     * @throws RuntimeException If response cannot be fetched, an exception is thrown.
     */
    protected abstract String fetchResponse(AppInfo info) throws RuntimeException;

    /**
     * Gets a {@code Handler} bound to the main {@link android.os.Looper}.
     * @return Handler.
     */
    protected final Handler getHandler() {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());

        return handler;
    }

    protected final void notifyNoUpdate() {
        if (updater.getListener() == null)
            return;

        getHandler().post(new NotifyNoUpdateRunnable(this));
    }

    public void setUpdater(AppUpdater updater) {
        this.updater = updater;
    }

    /**
     * With no updater there is nowhere to report, so the exception is rethrown to the caller.
     */
    protected final void notifyError(RuntimeException e) {
        if (updater == null)
            throw e;

        if (updater.getListener() == null)
            return;

        getHandler().post(new NotifyErrorRunnable(this, e));
    }

    protected final void notifyUpdateFound(UpdateInfo info) {
        if (updater.getListener() == null) {
            return;
        }

        getHandler().post(new NotifyUpdateFoundRunnable(this, info));
    }

    protected final void parseResponse(String response) {
        try {
            final UpdateParser parser;
            parser = updater.getParser();

            if (parser == null) {
                return;
            }

            // A null response makes isEmpty throw a NullPointerException, which the catch below
            // turns into an onError callback.
            if (response.isEmpty()) {
                return;
            }

            final UpdateInfo info = parser.parse(response);

            if (info == null) {
                return;
            }

            final UpdateFilter filter;
            filter = updater.getFilter();

            final boolean found;
            // Example: with a null filter, found is true, so any non-null info is reported as
            // found; otherwise the filter decides, and an exception it throws becomes an error
            // callback.
            found = filter == null || filter.isUpdateNeeded(info);

            if (found) {
                notifyUpdateFound(info);
            } else {
                notifyNoUpdate();
            }
        } catch (RuntimeException e) {
            notifyError(e);
        }
    }

    @Override
    public void run() {
        try {
            if (updater == null) {
                // Thrown inside the try and caught below, then rethrown by notifyError because
                // updater is null, so it leaves run to the caller.
                throw new UnsupportedOperationException("AppUpdater not set!");
            }

            final AppInfo appInfo = updater.getAppInfo();

            if (appInfo == null) {
                return;
            }

            final String response;
            response = fetchResponse(appInfo);

            parseResponse(response);
        } catch (RuntimeException e) {
            notifyError(e);
        }
    }

}
