package app.task.model;

import org.json.JSONObject;

/**
 * A cloud command task: when it was made, whether it may run on Wi-Fi only, the command's id and
 * extra info.
 */
public class Task {

    public final long createTime;
    public final boolean wifiOnly;
    public final String requestId;
    public final JSONObject extra;

    public Task(long createTime, boolean wifiOnly, String requestId, JSONObject extra) {
        this.createTime = createTime;
        this.wifiOnly = wifiOnly;
        this.requestId = requestId;
        this.extra = extra;
    }
}
