package app.crash.core.runtime;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import crash.core.CrashGlobals;

/**
 * Keeps the latest common params in files/npth/params.json, so a crash saved in a later launch
 * can still be reported with them.
 */
public final class ParamsStore {

    private static volatile ParamsStore sInstance;

    private ParamsStore() {
    }

    public static ParamsStore getInstance() {
        if (sInstance == null) {
            synchronized (ParamsStore.class) {
                if (sInstance == null) {
                    sInstance = new ParamsStore();
                }
            }
        }
        return sInstance;
    }

    public File getFile() {
        Context context = CrashGlobals.getApplicationContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "npth");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "params.json");
    }

    public synchronized void save(Map<String, Object> params) {
        File file = getFile();
        if (file == null || params == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.w("npth", "save params failed", e);
        }
    }
}
