/*
 * Abstract source of a progress notification for given update info and progress value; it keeps
 * the updater passed through setUpdater for subclasses.
 */
package app.updater.task;

import android.app.Notification;
import android.content.Context;

import app.updater.AppUpdater;
import app.updater.info.UpdateInfo;

public abstract class NotificationCreator {

    protected AppUpdater updater;

    public abstract Notification createProgressNotification(Context context, UpdateInfo info, int progress);

    public void setUpdater(AppUpdater updater) {
        this.updater = updater;
    }

}
