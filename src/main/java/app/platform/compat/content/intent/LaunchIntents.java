package app.platform.compat.content.intent;

import android.content.Context;
import android.content.Intent;

/**
 * The intent that launches a package's main activity.
 */
public final class LaunchIntents {

    private LaunchIntents() {
    }

    /** The package's launcher intent, or null when the package has none. */
    public static Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
