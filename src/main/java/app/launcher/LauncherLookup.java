/*
 * Finds the class name of the activity that this app's own launch intent resolves to, returning
 * null when nothing resolves or the lookup throws.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.platform.compat.content.intent.LaunchIntents;

public class LauncherLookup {
    public static String getLauncherClassName(Context context) {
        String className = null;
        try {
            Intent intent = LaunchIntents.getLaunchIntent(context, context.getPackageName());
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            if (componentName != null) {
                className = componentName.getClassName();
            }
        } catch (Exception ex) {
            // Exceptions are printed and not rethrown, so on any failure callers only ever get
            // null.
            ex.printStackTrace();
        }
        return className;
    }
}
