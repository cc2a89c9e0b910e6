// Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk, not served by any registry).
// One-key login is not available here: every request is answered, on the main thread, with a
// failure (resultCode/resultDesc and no securityphone), which the callers report as a failure.
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static final String CODE_NOT_AVAILABLE = "-1";
    private static final String DESC_NOT_AVAILABLE = "china mobile one-key login is not available";
    private static AuthnHelper sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private long mOverTime;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AuthnHelper();
        }
        return sInstance;
    }

    public void setOverTime(long overTime) {
        mOverTime = overTime;
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        answerNotAvailable(listener);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        answerNotAvailable(listener);
    }

    private void answerNotAvailable(final TokenListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject response = new JSONObject();
        try {
            response.put("resultCode", CODE_NOT_AVAILABLE);
            response.put("resultDesc", DESC_NOT_AVAILABLE);
        } catch (JSONException ignored) {
        }
        mMainHandler.post(() -> listener.onGetTokenComplete(response));
    }
}
