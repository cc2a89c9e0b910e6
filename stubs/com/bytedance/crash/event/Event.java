// Stand-in for the crash SDK's Event (com.bytedance.crash.event, not served by any registry): one
// step of a crash report's life (crashed, uploaded ...) with its state and error, built by
// chained setters and copied with clone().
package com.bytedance.crash.event;

import com.bytedance.crash.CrashType;

import org.json.JSONException;
import org.json.JSONObject;

public class Event implements Cloneable {
    private CrashType mCrashType;
    private String mEventType;
    private long mCrashTime;
    private int mState;
    private String mErrorInfo;

    public Event(CrashType crashType, String eventType) {
        mCrashType = crashType;
        mEventType = eventType;
    }

    public Event crashTime(long crashTime) {
        mCrashTime = crashTime;
        return this;
    }

    public Event eventType(String eventType) {
        mEventType = eventType;
        return this;
    }

    public Event state(int state) {
        mState = state;
        return this;
    }

    public Event errorInfo(String errorInfo) {
        mErrorInfo = errorInfo;
        return this;
    }

    public Event errorInfo(JSONObject errorInfo) {
        mErrorInfo = errorInfo == null ? null : errorInfo.toString();
        return this;
    }

    public Event errorInfo(Throwable errorInfo) {
        mErrorInfo = errorInfo == null ? null : String.valueOf(errorInfo);
        return this;
    }

    @Override
    public Event clone() {
        try {
            return (Event) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("crash_type", mCrashType == null ? null : mCrashType.getName());
            json.put("event_type", mEventType);
            json.put("crash_time", mCrashTime);
            json.put("state", mState);
            json.put("error_info", mErrorInfo);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
