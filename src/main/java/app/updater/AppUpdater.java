/*
 * Holds the full configuration of one update run: the URL, app details, and the pluggable check,
 * parse, filter, dialog, download, notification and install strategies with their listeners. A
 * Builder collects each value through chained setters, and build copies them into final fields, so
 * an AppUpdater never changes after construction. update hands the instance to the UpdaterManager
 * singleton. Tasks, download threads, dialogs and notification creators receive this instance
 * through setUpdater and read the configuration back through the getters.
 */
package app.updater;

import android.content.Context;

import app.updater.info.AppInfo;
import app.updater.core.UpdaterManager;
import app.updater.task.ApkInstaller;
import app.updater.task.DownloadListener;
import app.updater.task.DownloadThread;
import app.updater.task.NotificationCreator;
import app.updater.task.NotificationFactory;
import app.updater.task.UpdateConditions;
import app.updater.task.UpdateDialog;
import app.updater.task.UpdateFilter;
import app.updater.task.UpdateInterceptor;
import app.updater.task.UpdateListener;
import app.updater.task.UpdateParser;
import app.updater.task.UpdateTask;

public class AppUpdater {

    /**
     * Stored as a Class object rather than an instance; nothing in this class creates it.
     */
    private final Class<? extends UpdateTask> updateTaskClass;
    /**
     * When null, UpdateTask.parseResponse stops without notifying any listener.
     */
    private final UpdateParser parser;
    /**
     * When null, UpdateTask reports every non-null parsed info as an update.
     */
    private final UpdateFilter filter;
    /**
     * When null, UpdateTask and UpdateDialog skip every notification meant for it.
     */
    private final UpdateListener listener;
    private final UpdateDialog dialog;
    private final UpdateConditions conditions;

    /**
     * Also a Class object rather than an instance; subclasses read the download listener and
     * interceptor back from this updater.
     */
    private final Class<? extends DownloadThread> downloadClass;
    /**
     * When null, every DownloadThread notify method returns before posting anything to the main
     * thread.
     */
    private final DownloadListener downloadListener;
    private final NotificationCreator notificationCreator;
    private final NotificationFactory notificationFactory;
    /**
     * Read by DownloadThread.checkAndInstall after a download; when null, a finished download is
     * reported as a success.
     */
    private final UpdateInterceptor interceptor;

    private final ApkInstaller apkInstaller;

    private final String url;
    private final AppInfo appInfo;
    private final Context mContext;

    /**
     * Copies each Builder field by reference, so later setter calls on the Builder do not reach
     * this instance, though the referenced objects are shared.
     */
    private AppUpdater(Builder builder) {
        mContext = builder.mContext;
        conditions = builder.conditions;
        appInfo = builder.appInfo;
        updateTaskClass = builder.updateTaskClass;
        parser = builder.parser;
        filter = builder.filter;
        listener = builder.listener;
        dialog = builder.dialog;

        url = builder.url;

        downloadClass = builder.downloadClass;
        downloadListener = builder.downloadListener;
        notificationCreator = builder.notificationCreator;

        interceptor = builder.interceptor;
        notificationFactory = builder.notificationFactory;
        apkInstaller = builder.apkInstaller;
    }

    public UpdateParser getParser() {
        return parser;
    }

    public Context getContext() {
        return mContext;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public UpdateListener getListener() {
        return listener;
    }

    public UpdateDialog getDialog() {
        return dialog;
    }

    public Class<? extends UpdateTask> getUpdateTaskClass() {
        return updateTaskClass;
    }

    public UpdateConditions getConditions() {
        return conditions;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public NotificationCreator getNotificationCreator() {
        return notificationCreator;
    }

    public Class<? extends DownloadThread> getDownloadClass() {
        return downloadClass;
    }

    public String getUrl() {
        return url;
    }

    public UpdateInterceptor getInterceptor() {
        return interceptor;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }

    public ApkInstaller getApkInstaller() {
        return apkInstaller;
    }

    public UpdateFilter getFilter() {
        return filter;
    }

    /**
     * Passes this instance, as the whole configuration, to the UpdaterManager singleton.
     */
    public void update() {
        UpdaterManager.getInstance().update(this);
    }

    /**
     * Every field starts as null and stays null unless its setter is called. build does no
     * validation, so a missing part shows up only where the pipeline reads it; for example, a null
     * AppInfo makes UpdateTask.run return without any callback.
     */
    public static class Builder {
        private UpdateParser parser;
        private UpdateFilter filter;
        private UpdateListener listener;
        private UpdateDialog dialog;

        private Class<? extends UpdateTask> updateTaskClass;
        private Class<? extends DownloadThread> downloadClass;
        private DownloadListener downloadListener;
        private NotificationCreator notificationCreator;
        private UpdateInterceptor interceptor;
        private NotificationFactory notificationFactory;
        private ApkInstaller apkInstaller;
        private UpdateConditions conditions;

        private String url;
        private AppInfo appInfo;
        private Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Each call creates a new AppUpdater from the current field values, so one Builder can
         * produce several instances.
         */
        public AppUpdater build() {
            return new AppUpdater(this);
        }

        /**
         * Each setter stores its argument, null included, and returns this Builder for chaining; a
         * second call to the same setter keeps the last value.
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setUpdateTaskClass(Class<? extends UpdateTask> task) {
            this.updateTaskClass = task;
            return this;
        }

        public Builder setDownloadClass(Class<? extends DownloadThread> downloadClass) {
            this.downloadClass = downloadClass;
            return this;
        }

        public Builder setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public Builder setParser(UpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder setFilter(UpdateFilter updateFilter) {
            this.filter = updateFilter;
            return this;
        }

        public Builder setListener(UpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDialog(UpdateDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setDownloadListener(DownloadListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }

        public Builder setNotificationCreator(NotificationCreator notificationCreator) {
            this.notificationCreator = notificationCreator;
            return this;
        }

        public Builder setApkInstaller(ApkInstaller apkInstaller) {
            this.apkInstaller = apkInstaller;
            return this;
        }

        public Builder setInterceptor(UpdateInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setNotificationFactory(NotificationFactory notificationFactory) {
            this.notificationFactory = notificationFactory;
            return this;
        }

        public Builder setConditions(UpdateConditions conditions) {
            this.conditions = conditions;
            return this;
        }
    }

}
