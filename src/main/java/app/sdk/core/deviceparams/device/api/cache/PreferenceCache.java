package app.sdk.core.deviceparams.device.api.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.core.deviceparams.info.AppInfo;

/**
 * The id cache link kept in the app's device preferences.
 */
public class PreferenceCache extends CacheHandler {

    private final SharedPreferences mPrefs;

    public PreferenceCache(Context context) {
        mPrefs = AppInfo.getPreferences(context);
    }

    @Override
    protected String get(String key) {
        return mPrefs.getString(key, null);
    }

    @Override
    protected void put(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    @Override
    protected void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
