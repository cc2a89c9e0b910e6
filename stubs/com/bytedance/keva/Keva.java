// Stand-in for Keva, the key-value store (com.bytedance.keva, not served by any registry): each
// named repo is kept in the SharedPreferences file of the same name, so values stored are read
// back, also after a restart. KevaBuilder must have been given a context first.
package com.bytedance.keva;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Keva {
    private static final Map<String, Keva> REPOS = new HashMap<>();

    private final Context mContext;
    private final SharedPreferences mPrefs;

    private Keva(Context context, SharedPreferences prefs) {
        mContext = context;
        mPrefs = prefs;
    }

    public static Keva getRepo(String name, int mode) {
        synchronized (REPOS) {
            Keva repo = REPOS.get(name);
            Context context = KevaBuilder.getInstance().getContext();
            // a repo belongs to the context (application) it was opened with
            if (repo == null || repo.mContext != context) {
                if (context == null) {
                    throw new IllegalStateException("KevaBuilder.getInstance().setContext() was not called");
                }
                repo = new Keva(context, context.getSharedPreferences(name, Context.MODE_PRIVATE));
                REPOS.put(name, repo);
            }
            return repo;
        }
    }

    public Map<String, ?> getAll() {
        return mPrefs.getAll();
    }

    public void storeString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void storeStringSet(String key, Set<String> value) {
        mPrefs.edit().putStringSet(key, value == null ? null : new HashSet<>(value)).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return mPrefs.getStringSet(key, defaultValue);
    }

    public void storeBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    public void storeInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    public void storeFloat(String key, float value) {
        mPrefs.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        return mPrefs.getFloat(key, defaultValue);
    }

    public void storeLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    public void erase(String key) {
        mPrefs.edit().remove(key).apply();
    }

    public void clear() {
        mPrefs.edit().clear().apply();
    }
}
