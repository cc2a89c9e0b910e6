package app.session.lifecycle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * One background-task session: its id, start and end time, and what started and ended it.
 */
public class Session {

    private final String sessionId;
    private final long startTime;
    private long endTime;
    private String startSource;
    private String endSource;

    public Session(long startTime) {
        this(UUID.randomUUID().toString(), startTime);
    }

    Session(String sessionId, long startTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = startTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStartSource() {
        return startSource;
    }

    public void setStartSource(String startSource) {
        this.startSource = startSource;
    }

    public String getEndSource() {
        return endSource;
    }

    public void setEndSource(String endSource) {
        this.endSource = endSource;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("session_id", sessionId);
            json.put("start_time", startTime);
            json.put("end_time", endTime);
            json.put("start_source", startSource);
            json.put("end_source", endSource);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static Session fromJson(JSONObject json) {
        if (json == null || !json.has("session_id")) {
            return null;
        }
        Session session = new Session(json.optString("session_id"), json.optLong("start_time"));
        session.setEndTime(json.optLong("end_time"));
        session.setStartSource(json.has("start_source") ? json.optString("start_source") : null);
        session.setEndSource(json.has("end_source") ? json.optString("end_source") : null);
        return session;
    }
}
