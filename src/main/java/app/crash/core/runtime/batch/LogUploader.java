package app.crash.core.runtime.batch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.crash.core.entity.LogEntry;
import app.crash.core.entity.LogResult;
import app.crash.core.util.JsonUtils;
import app.crash.core.util.SdkSettings;

/**
 * Packs queued log records into one upload body: {"data": [records], "header": {...}}.
 */
public final class LogUploader {

    private static final LogUploader sInstance = new LogUploader();

    private LogUploader() {
    }

    public static LogUploader getInstance() {
        return sInstance;
    }

    /** Null when there is nothing to send. */
    public LogResult upload(List<? extends LogEntry> entries) {
        if (entries == null || entries.isEmpty()) {
            return null;
        }
        JSONArray data = new JSONArray();
        for (LogEntry entry : entries) {
            if (entry != null && entry.getJson() != null) {
                data.put(entry.getJson());
            }
        }
        if (data.length() == 0) {
            return null;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("data", data);
            JsonUtils.addCommonFields(body);
        } catch (JSONException e) {
            SdkSettings.w(e);
        }
        return new LogResult(body);
    }
}
