/*
 * Abstract strategy that takes a context and a file path string.
 */
package app.updater.task;

import android.content.Context;

public abstract class ApkInstaller {

    public abstract void install(Context context, String file);

}
