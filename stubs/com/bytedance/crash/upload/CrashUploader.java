// Stand-in for the crash SDK's CrashUploader (com.bytedance.crash.upload, not served by any
// registry). Nothing leaves the device: each "upload" is recorded as a JSON file (target URL, body,
// attached file) in <files dir>/crash_uploads, and reported as done once that file is written.
//   v / w: URL for java crash / other reports, with the common parameters as query;
//   Gz: URL for native crashes; Yy: URL for log uploads;
//   Hz / Iz: whether saved java crash / other report files are encrypted (they are not here);
//   a(url, body, file), da(url, body), ca(url, body), uploadJavaCrash(url, body): record one upload;
//   a(url, aid, did, processName, logs): record a batch of log lines.
package com.bytedance.crash.upload;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.crash.UploadResult;
import crash.core.CrashGlobals;

public class CrashUploader {
    private static final String BASE = "local://crash_uploads/";
    private static final int ERROR_NO_CONTEXT = 1;
    private static final int ERROR_IO = 2;
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private static String withParams(String path, Map<String, ?> params) {
        Uri.Builder builder = Uri.parse(BASE + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return builder.build().toString();
    }

    public static String v(Map<String, ?> params) {
        return withParams("java", params);
    }

    public static String w(Map<String, ?> params) {
        return withParams("report", params);
    }

    public static String Gz() {
        return BASE + "native";
    }

    public static String Yy() {
        return BASE + "log";
    }

    public static boolean Hz() {
        return false;
    }

    public static boolean Iz() {
        return false;
    }

    public static UploadResult a(String url, String body, File file) {
        return record("native", url, body, file);
    }

    public static UploadResult da(String url, String body) {
        return record("report", url, body, null);
    }

    public static UploadResult ca(String url, String body) {
        return record("anr", url, body, null);
    }

    public static UploadResult uploadJavaCrash(String url, String body) {
        return record("java", url, body, null);
    }

    public static boolean a(String url, String aid, String did, String processName, List<String> logs) {
        JSONObject body = new JSONObject();
        try {
            body.put("aid", aid);
            body.put("device_id", did);
            body.put("process_name", processName);
            body.put("logs", new JSONArray(logs));
        } catch (JSONException ignored) {
        }
        return record("log", url, body.toString(), null).isSuccess();
    }

    private static UploadResult record(String kind, String url, String body, File attachment) {
        Context context = CrashGlobals.getApplicationContext();
        if (context == null) {
            return new UploadResult(ERROR_NO_CONTEXT, "no application context");
        }
        File dir = new File(context.getFilesDir(), "crash_uploads");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return new UploadResult(ERROR_IO, "cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + SEQUENCE.incrementAndGet() + "_" + kind + ".json");
        JSONObject record = new JSONObject();
        try {
            record.put("url", url);
            record.put("body", body);
            if (attachment != null) {
                record.put("attachment", attachment.getAbsolutePath());
            }
        } catch (JSONException ignored) {
        }
        try (FileOutputStream os = new FileOutputStream(out)) {
            os.write(record.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new UploadResult(ERROR_IO, e);
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("state", 0);
            answer.put("file", out.getAbsolutePath());
        } catch (JSONException ignored) {
        }
        return new UploadResult(0, answer);
    }
}
