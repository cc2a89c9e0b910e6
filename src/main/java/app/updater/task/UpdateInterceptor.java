/*
 * DownloadThread reports a skip when shouldInterceptInstall returns false.
 */
package app.updater.task;

import android.content.Context;

import app.updater.info.UpdateInfo;

public interface UpdateInterceptor {

    boolean shouldInterceptInstall(Context context, String file, UpdateInfo info);

    boolean shouldInterceptDownload(Context context, String url, UpdateInfo info);

}
