/*
 * Three yes-or-no checks for download, install and background work.
 */
package app.updater.task;

public interface UpdateConditions {

    boolean allowsDownload();
    boolean allowsInstall();
    boolean allowsBackground();

}
