/*
 * Callbacks for an update check; UpdateTask posts outcomes to the main thread, while UpdateDialog
 * calls confirm and cancel directly.
 */
package app.updater.task;

import app.updater.AppUpdater;
import app.updater.info.UpdateInfo;

public interface UpdateListener {

    void onStart();
    void onNoUpdate();
    void onError(RuntimeException e);
    void onUpdateFound(UpdateInfo info, AppUpdater updater);
    void onUpdateConfirmed(UpdateInfo info, AppUpdater updater);
    void onUpdateCancelled();

}
