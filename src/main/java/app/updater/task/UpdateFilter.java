/*
 * Decides whether parsed update info is reported as an available update.
 */
package app.updater.task;

import app.updater.info.UpdateInfo;

public interface UpdateFilter {

    boolean isUpdateNeeded(UpdateInfo info) throws RuntimeException;

}
