package app.updater.core;

import app.updater.AppUpdater;
import app.updater.info.UpdateInfo;
import app.updater.task.DownloadThread;
import app.updater.task.UpdateTask;

/**
 * Runs the update check and the APK download an AppUpdater is configured with: each is a new
 * instance of the configured class, the check on a background thread and the download as its own
 * thread. Only one download runs at a time.
 */
public class UpdaterManager {

    private static volatile UpdaterManager instance;

    private DownloadThread downloadThread;

    public static UpdaterManager getInstance() {
        if (instance == null) {
            synchronized (UpdaterManager.class) {
                if (instance == null) {
                    instance = new UpdaterManager();
                }
            }
        }
        return instance;
    }

    public void update(AppUpdater updater) {
        final UpdateTask task;
        try {
            task = updater.getUpdateTaskClass().newInstance();
        } catch (Exception e) {
            if (updater.getListener() != null) {
                updater.getListener().onError(new RuntimeException(e));
            }
            return;
        }
        task.setUpdater(updater);
        if (updater.getListener() != null) {
            updater.getListener().onStart();
        }
        new Thread(task, "app_update_check").start();
    }

    public synchronized void startDownload(UpdateInfo info, AppUpdater updater) {
        if (downloadThread != null && downloadThread.isAlive()) {
            return;
        }
        try {
            downloadThread = updater.getDownloadClass().newInstance();
        } catch (Exception e) {
            if (updater.getDownloadListener() != null) {
                updater.getDownloadListener().onDownloadError(new RuntimeException(e));
            }
            return;
        }
        if (updater.getNotificationCreator() != null) {
            updater.getNotificationCreator().setUpdater(updater);
        }
        downloadThread.setUpdater(updater);
        downloadThread.setInfo(info);
        if (updater.getDownloadListener() != null) {
            updater.getDownloadListener().onDownloadStart(info, updater);
        }
        downloadThread.start();
    }
}
