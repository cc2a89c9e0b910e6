package lib.app.base.intent;

import android.content.Intent;

/**
 * Reads intent extras without throwing: a missing intent or an extra that cannot be read (bad
 * parcel from another app) gives the default.
 */
public final class ExApiHolder {

    private ExApiHolder() {
    }

    public static boolean getBoolean(Intent intent, String name, boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getBooleanExtra(name, defaultValue);
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static long getLong(Intent intent, String name, long defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getLongExtra(name, defaultValue);
        } catch (Throwable t) {
            return defaultValue;
        }
    }
}
