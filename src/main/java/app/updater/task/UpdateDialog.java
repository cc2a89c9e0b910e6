/*
 * Base for the dialog shown for available update info. Subclasses build the Dialog and report the
 * outcome through confirmUpdate or cancelUpdate, which call the update listener directly on the
 * calling thread rather than posting to the main looper.
 */
package app.updater.task;

import android.app.Dialog;
import android.content.Context;

import app.updater.AppUpdater;
import app.updater.info.UpdateInfo;

public abstract class UpdateDialog {

    protected AppUpdater updater;
    protected UpdateInfo info;

    public abstract Dialog createDialog(Context context, UpdateInfo info);

    protected final void cancelUpdate() {
        if (updater.getListener() == null)
            return;

        updater.getListener().onUpdateCancelled();
    }

    /**
     * Needs setUpdater called first; it passes whatever info setInfo stored, null included.
     */
    protected final void confirmUpdate() {
        if (updater.getListener() == null)
            return;

        updater.getListener().onUpdateConfirmed(info, updater);
    }

    public void setUpdater(AppUpdater updater) {
        this.updater = updater;
    }

    public void setInfo(UpdateInfo info) {
        this.info = info;
    }

}
