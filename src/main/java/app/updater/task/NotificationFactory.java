/*
 * Abstract source of a default notification built from a context and update info.
 */
package app.updater.task;

import android.app.Notification;
import android.content.Context;

import app.updater.info.UpdateInfo;

public abstract class NotificationFactory {

    public abstract Notification createDefaultNotification(Context context, UpdateInfo info);

}
