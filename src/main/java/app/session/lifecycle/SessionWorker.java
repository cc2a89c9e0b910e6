package app.session.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

/**
 * Keeps the open session on disk ("bg_session" preferences) so one cut short by the process
 * ending is finished on the next start, and sends each finished session as a "bg_session" event
 * (duration in ms).
 */
public class SessionWorker {

    private static final String PREFS = "bg_session";
    private static final String KEY_SESSION = "session";

    private final SharedPreferences mPrefs;
    private SharedPreferences.Editor mPending;

    public SessionWorker(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The session left open by the previous run, if any. */
    public static Session getPendingSession(SessionWorker worker) {
        String text = worker.mPrefs.getString(KEY_SESSION, null);
        if (text == null) {
            return null;
        }
        try {
            return Session.fromJson(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    public synchronized void saveSession(Session session) {
        if (session == null) {
            return;
        }
        mPending = mPrefs.edit().putString(KEY_SESSION, session.toJson().toString());
    }

    public synchronized void flush() {
        if (mPending != null) {
            mPending.apply();
            mPending = null;
        }
    }

    public synchronized void finishSession(Session session) {
        if (session == null) {
            return;
        }
        JSONObject params = session.toJson();
        try {
            params.put("duration", Math.max(0, session.getEndTime() - session.getStartTime()));
        } catch (JSONException ignored) {
        }
        AnalyticsTracker.onEventV3("bg_session", params);
        flush();
        Session saved = getPendingSession(this);
        if (saved != null && saved.getSessionId().equals(session.getSessionId())) {
            mPending = mPrefs.edit().remove(KEY_SESSION);
        }
    }
}
