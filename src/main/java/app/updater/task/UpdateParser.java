/*
 * Turns a fetched response into UpdateInfo; returning null ends the check quietly.
 */
package app.updater.task;

import app.updater.info.UpdateInfo;

public interface UpdateParser {

    UpdateInfo parse(String response) throws RuntimeException;

}
