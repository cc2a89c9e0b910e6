package com.ss.android.common.util;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.sdk.StringUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.ies.uikit.base.AppHooks;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 采用ContentProvider作多进程通信
 */
public class MultiProcessSharedProvider extends ContentProvider {

    private static final String TAG = "MultiProcessSharedProvider";
    private static final String SP_NAME = "multi_process_config";
    private static final String SP_VALUE = "value_column";
    private static final String SP_KEY = "key_column";
    private static final String SP_TYPE = "type_column";
    private static final String SP_KEY_TYPE = "key";
    private static final String SP_TYPE_TYPE = "type";
    private static final String SP_TYPE_INTEGER = "integer";
    private static final String SP_TYPE_LONG = "long";
    private static final String SP_TYPE_FLOAT = "float";
    private static final String SP_TYPE_BOOLEAN = "boolean";
    private static final String SP_TYPE_STRING = "string";
    private static final String SP_ITEM = "*/*";
    /**
     * Static, so init sets it once per process and every provider instance and client helper
     * shares it.
     */
    public static String authority;
    public static UriMatcher uriMatcher;
    /**
     * Match code registered for the two-segment pattern; delete, insert and query compare against
     * it and reject any other URI.
     */
    private static final int ITEM = 0x10000;
    public static Uri contentUri;
    public static Reader sInstance;
    public SharedPreferences preferences;

    /**
     * Mirror of the stored preferences, keyed by name. ConcurrentHashMap cannot hold null, which
     * is why insert removes a key rather than storing a null value.
     */
    public Map<String, Object> cache = new ConcurrentHashMap<String, Object>();

    public static Editor createEditor(Context context) {
        return new Editor(context);
    }

    /**
     * Lazily creates one Reader per process under the class lock; later calls return that Reader
     * and ignore their context argument.
     */
    public static synchronized Reader getReader(Context context) {
        if (sInstance == null) {
            sInstance = new Reader(context);
        }
        return sInstance;
    }

    /**
     * Returns the first column of the first row. It returns def when the cursor is null, when it
     * is empty, or when the read throws, and it closes the cursor in every case. Example: a query
     * for a key absent from the cache returns null, so def comes back.
     */
    public static String getStringFromCursor(Cursor cursor, String def) {
        if (cursor == null) return def;
        String result = def;
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            }
        } catch (Throwable e) {
        } finally {
            try {
                if (cursor != null) cursor.close();
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Must run before delete, insert or query, which all use uriMatcher. When the manifest has no
     * entry for this class it throws IllegalStateException, and uriMatcher and contentUri stay
     * unset.
     */
    public static void init(Context context) throws IllegalStateException {
        authority = findAuthority(context, MultiProcessSharedProvider.class.getName());
        if (TextUtils.isEmpty(authority)) {
            throw new IllegalStateException("Must Set MultiProcessSharedProvider Authority");
        }
        if (Logger.debug()) {
            Logger.d(TAG, authority);
        }
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Matches any two-segment path under the authority, that is, the key followed by the type.
        uriMatcher.addURI(authority, SP_ITEM, ITEM);
        contentUri = Uri.parse("content://" + authority);
    }

    public static final synchronized Uri getContentUri(Context context, String key, String type) {
        if (contentUri == null) {
            try {
                if (Logger.debug()) {
                    Logger.d(TAG, "init form getContentUri");
                }
                init(context);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return contentUri.buildUpon().appendPath(key).appendPath(type).build();
    }

    /**
     * Scans the package's declared providers for one whose class name equals the argument and
     * returns its authority. It returns null for a null context, an empty name, no match, or any
     * exception during the lookup.
     */
    public static String findAuthority(Context context, String contentProviderClassName) {
        if (context != null && !StringUtils.isEmpty(contentProviderClassName)) {
            try {
                PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
                ProviderInfo[] ps = packageinfo.providers;
                for (ProviderInfo p : ps) {
                    if (contentProviderClassName.equals(p.name)) {
                        return p.authority;
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Any matching URI clears the whole file and the cache regardless of its path, and the
        // result is 0 even when entries were removed; errors are swallowed.
        if (uriMatcher.match(uri) == ITEM) {
            try {
                getPreferences().edit().clear().commit();
                cache.clear();
                // Listeners are notified on the fixed key/type URI, the same URI that Editor.apply
                // inserts to.
                notifyChange(getContentUri(getContext(), SP_KEY_TYPE, SP_TYPE_TYPE));
            } catch (Exception ex) {

            }
            return 0;
        } else {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    public final void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public String getType(Uri uri) {
        // Returns the same item MIME type for every URI, whether or not it matches.
        return "vnd.android.cursor.item/vnd." + authority + ".item";
    }

    @SuppressLint("NewApi")
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uriMatcher.match(uri) == ITEM) {
            try {
                SharedPreferences.Editor editor = null;
                Object value = null;
                String key = null;
                // Each entry is handled on its own, and only changed or removed keys reach the
                // editor, which is created for the first such key.
                for (Map.Entry<String, Object> val : values.valueSet()) {
                    value = val.getValue();
                    key = val.getKey();
                    if (Logger.debug()) {
                        Logger.d("PushService", "MultiProcessShareProvider insert key = " + key + " value = " + value);
                    }
                    boolean shouldInsert = true;
                    // Example: putting "x" = 5 when the cache already holds 5 leaves shouldInsert
                    // false, so that key gets no write and no change notification.
                    if (value == null) {
                        cache.remove(key);
                    } else {
                        Object sharedValue = cache.get(key);
                        if (sharedValue != null && sharedValue.equals(value)) {
                            shouldInsert = false;
                        } else {
                            cache.put(key, value);
                        }
                    }

                    if (shouldInsert) {
                        if (Logger.debug()) {
                            Logger.d("PushService", "MultiProcessShareProvider reallly insert key = " + key + " value = " + value);
                        }
                        if (editor == null) {
                            editor = getPreferences().edit();
                        }
                        if (value == null) {
                            editor.remove(key);
                        } else if (value instanceof String) {
                            editor.putString(key, (String) value);
                            notifyChange(getContentUri(getContext(), key, SP_TYPE_STRING));
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                            notifyChange(getContentUri(getContext(), key, SP_TYPE_BOOLEAN));
                        } else if (value instanceof Long) {
                            editor.putLong(key, (Long) value);
                            notifyChange(getContentUri(getContext(), key, SP_TYPE_LONG));
                        } else if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                            notifyChange(getContentUri(getContext(), key, SP_TYPE_INTEGER));
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                            notifyChange(getContentUri(getContext(), key, SP_TYPE_FLOAT));
                        } else {
                            // The catch below swallows this exception, so this call applies no
                            // editor and still returns null.
                            throw new IllegalArgumentException("Unsupported type " + uri);
                        }
                    }
                }
                // No key changed, so no disk write is started.
                if (editor == null) {
                    return null;
                }
                // apply writes asynchronously on releases after Froyo; older releases use commit,
                // which writes synchronously.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            } catch (Exception ex) {

            }
            return null;
        } else {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    public final synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            // From Honeycomb on, MODE_MULTI_PROCESS makes the file reload when another process has
            // changed it; older versions use MODE_PRIVATE. The method is synchronized, so
            // concurrent first calls open the file once.
            preferences = getContext().getApplicationContext().getSharedPreferences(SP_NAME, Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
            return preferences;
        } else {
            return preferences;
        }
    }

    /**
     * Copies every stored entry into the cache, overwriting any cached value for the same key with
     * the file's value.
     */
    public final void loadPreferences() {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences == null) {
            return;
        }
        Map<String, ?> values = sharedPreferences.getAll();
        for (Map.Entry<String, ?> val : values.entrySet()) {
            String key = val.getKey();
            Object value = val.getValue();
            cache.put(key, value);
        }
    }

    @Override
    public boolean onCreate() {
        // uriMatcher is static and may already be set in this process; the cache of this new
        // instance is still empty, so init and loadPreferences run here. The cache is filled from
        // disk only on this path.
        if (uriMatcher == null || cache.isEmpty()) {
            try {
                if (Logger.debug()) {
                    Logger.d(TAG, "init form onCreate");
                }
                init(this.getContext());
                loadPreferences();
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }

        try {
            // Once the provider is ready, it calls tryInit on the hook from AppHooks.getInitHook()
            // if there is one, and otherwise starts a service named by class through reflection.
            // Any failure is printed and ignored, so onCreate still returns true.
            AppHooks.InitHook hook = AppHooks.getInitHook();
            if (hook != null) {
                hook.tryInit(getContext());
            } else {
                Intent intent = new Intent(getContext(), Class.forName("com.ss.android.newmedia.message.MessageHandler"));
                getContext().startService(intent);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uriMatcher.match(uri) == ITEM) {
            MatrixCursor m = null;
            try {
                final List<String> pathSegments = uri.getPathSegments();
                // The second path segment selects the mode: "all" returns every stored entry, and
                // anything else reads the single key named by the first segment.
                if ("all".equals(pathSegments.get(1))) {
                    // Reads the file directly rather than the cache, and returns rows of key,
                    // value and a type name.
                    Map<String, ?> mp = getPreferences().getAll();
                    m = new MatrixCursor(new String[]{SP_KEY, SP_VALUE, SP_TYPE});
                    for (Map.Entry<String, ?> val : mp.entrySet()) {
                        final String key = val.getKey();
                        Object value = val.getValue();
                        // The type defaults to string, which is why the String branch is empty,
                        // and booleans are sent as 1 or 0. Example: true under key "flag" becomes
                        // the row (flag, 1, boolean).
                        String type = SP_TYPE_STRING;
                        MatrixCursor.RowBuilder rb = m.newRow();
                        if (value instanceof String) {
                        } else if (value instanceof Boolean) {
                            type = SP_TYPE_BOOLEAN;
                            value = (Boolean) value ? 1 : 0;
                        } else if (value instanceof Integer) {
                            type = SP_TYPE_INTEGER;
                        } else if (value instanceof Long) {
                            type = SP_TYPE_LONG;
                        } else if (value instanceof Float) {
                            type = SP_TYPE_FLOAT;
                        }
                        rb.add(key);
                        rb.add(value);
                        rb.add(type);
                    }
                } else {
                    final String key = uri.getPathSegments().get(0);
                    // Answers from the cache only. A key missing from the cache leaves m null, so
                    // the caller gets a null cursor and falls back to its default.
                    if (cache.containsKey(key)) {
                        Object value = cache.get(key);
                        // The single column is named after the key, and the cursor helpers read it
                        // by index 0.
                        m = new MatrixCursor(new String[]{key});
                        MatrixCursor.RowBuilder rb = m.newRow();
                        // Booleans become 1 or 0, so an int read returns them as numbers.
                        if (value instanceof Boolean) {
                            value = (Boolean) value ? 1 : 0;
                        }
                        if (Logger.debug()) {
                            Logger.d("PushService", "MultiProcessShareProvider reallly get key = " + key + " value = " + value.toString());
                        }
                        rb.add(value);
                    }
                }
            } catch (Exception ex) {

            }
            return m;
        } else {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Writes go through insert only; every update call throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Same contract as getStringFromCursor but reads an int. Example: a cached Boolean true comes
     * back as 1.
     */
    public static int getIntFromCursor(Cursor cursor, int def) {
        if (cursor == null) return def;
        int result = def;
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (Throwable e) {
        } finally {
            try {
                if (cursor != null) cursor.close();
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 读取配置数据
     */
    public static class Reader {
        /**
         * Holds the application context rather than the context passed in.
         */
        public Context mContext;

        public Reader(Context context) {
            mContext = context.getApplicationContext();
            if (Logger.debug()) {
                Logger.d("PushService", "MultiProcessShared create");
            }
        }

        public int getInt(String key, int defValue) {
            try {
                Uri uri = getContentUri(mContext, key, SP_TYPE_INTEGER);
                Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
                return getIntFromCursor(cursor, defValue);
            } catch (Throwable e) {
                return defValue;
            }
        }

        /**
         * Same path as getInt with the string type segment; it returns defValue when the key is
         * absent or anything throws.
         */
        public String getString(String key, String defValue) {
            try {
                Uri uri = getContentUri(mContext, key, SP_TYPE_STRING);
                Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
                return getStringFromCursor(cursor, defValue);
            } catch (Throwable e) {
                return defValue;
            }
        }
    }

    /**
     * 写配置数据
     */
    public static class Editor {

        public Context mContext;
        /**
         * Values accumulate across puts until the next apply, which sends them and then clears
         * them, so a reused Editor does not resend earlier entries.
         */
        public ContentValues mValues = new ContentValues();

        public Editor(Context context) {
            mContext = context.getApplicationContext();
        }

        /**
         * Each put replaces any earlier value for the same key in this Editor; nothing is sent
         * until apply.
         */
        public Editor putInt(String key, int value) {
            mValues.put(key, value);
            return this;
        }

        public Editor putString(String key, String value) {
            mValues.put(key, value);
            return this;
        }

        public Editor putLong(String key, long value) {
            mValues.put(key, value);
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            mValues.put(key, value);
            return this;
        }

        public Editor putFloat(String key, float value) {
            mValues.put(key, value);
            return this;
        }

        /**
         * Inserts all pending values in one call to the fixed key/type URI, and the provider
         * compares them with its cache, writes the changes and notifies. If the insert throws, the
         * values are not cleared and remain for the next apply.
         */
        public synchronized void apply() {
            try {
                Uri uri = getContentUri(mContext, SP_KEY_TYPE, SP_TYPE_TYPE);
                mContext.getContentResolver().insert(uri, mValues);
                mValues.clear();
            } catch (Throwable e) {
            }
        }

        /**
         * Delegates to apply, so it behaves exactly like apply.
         */
        public synchronized void commit() {
            apply();
        }
    }
}
