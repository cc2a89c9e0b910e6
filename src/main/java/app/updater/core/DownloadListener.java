package app.updater.core;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import java.io.File;

import app.updater.AppUpdater;
import app.updater.info.UpdateInfo;
import com.ss.android.ex.ui.R;

/**
 * Shows the download in a progress notification and hands the finished APK to the installer. A
 * failed download removes the notification and says the update failed.
 */
public class DownloadListener implements app.updater.task.DownloadListener {

    private static final int NOTIFICATION_ID = 0x5570;

    private final Context context;

    public DownloadListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onDownloadStart(UpdateInfo info, AppUpdater updater) {
        showProgress(0, info, updater);
    }

    @Override
    public void onDownloadProgress(int progress, UpdateInfo info, AppUpdater updater) {
        showProgress(progress, info, updater);
    }

    @Override
    public void onDownloadSuccess(File file, UpdateInfo info, AppUpdater updater) {
        cancelNotification();
        if (updater.getApkInstaller() != null) {
            updater.getApkInstaller().install(context, file.getAbsolutePath());
        }
    }

    @Override
    public void onDownloadError(RuntimeException e) {
        cancelNotification();
        Toast.makeText(context, R.string.update_toast_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadSkipped() {
        cancelNotification();
    }

    private void showProgress(int progress, UpdateInfo info, AppUpdater updater) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || updater.getNotificationCreator() == null) {
            return;
        }
        manager.notify(NOTIFICATION_ID,
                updater.getNotificationCreator().createProgressNotification(context, info, progress));
    }

    private void cancelNotification() {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
