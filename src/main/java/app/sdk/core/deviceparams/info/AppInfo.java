package app.sdk.core.deviceparams.info;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the device registration: the preferences file its ids live in, and whether it runs
 * anonymously (then no ids are written outside the app's own storage).
 */
public final class AppInfo {

    private static final String PREFERENCES_NAME = "applog_stats";

    private AppInfo() {
    }

    /** This app registers its device with ids (not anonymously). */
    public static boolean isAnonymous() {
        return false;
    }

    public static String getPreferencesName() {
        return PREFERENCES_NAME;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
