package app.crash.core.entity;

import org.json.JSONObject;

/**
 * A packed batch of log records, ready to be saved and uploaded as one body.
 */
public class LogResult extends LogEntry {

    public LogResult(JSONObject json) {
        super(json);
    }
}
