package app.crash.core.entity;

import org.json.JSONObject;

/**
 * One log record queued for upload; its JSON carries a "log_type".
 */
public class LogEntry {

    private final JSONObject mJson;

    public LogEntry(JSONObject json) {
        mJson = json;
    }

    public JSONObject getJson() {
        return mJson;
    }
}
