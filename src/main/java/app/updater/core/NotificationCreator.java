package app.updater.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.updater.info.UpdateInfo;
import com.ss.android.ex.ui.R;

/**
 * The download progress notification: the update's title, "updating" and a 0-100 progress bar.
 */
public class NotificationCreator extends app.updater.task.NotificationCreator {

    static final String CHANNEL_ID = "app_update";

    @Override
    public Notification createProgressNotification(Context context, UpdateInfo info, int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.update_updating), NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.title)
                .setContentText(context.getString(R.string.update_updating))
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }
}
