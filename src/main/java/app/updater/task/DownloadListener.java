/*
 * Callbacks for a download's progress and outcome; DownloadThread posts each of them to the main
 * thread through its handler.
 */
package app.updater.task;

import java.io.File;

import app.updater.AppUpdater;
import app.updater.info.UpdateInfo;

public interface DownloadListener {

    void onDownloadStart(UpdateInfo info, AppUpdater updater);
    void onDownloadProgress(int progress, UpdateInfo info, AppUpdater updater);
    void onDownloadSuccess(File file, UpdateInfo info, AppUpdater updater);
    void onDownloadError(RuntimeException e);
    void onDownloadSkipped();

}
