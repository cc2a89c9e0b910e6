// Stand-in for China Unicom's one-key login SDK (com.unicom.xiaowo.login, not served by any
// registry). One-key login is not available here: every request is answered, on the main thread,
// with a failure JSON ({"resultCode": "-1", "resultMsg": ...}) that the callers report as a failure.
package com.unicom.xiaowo.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class UniAuthHelper {
    private static final String CODE_NOT_AVAILABLE = "-1";
    private static final String MSG_NOT_AVAILABLE = "china unicom one-key login is not available";
    private static UniAuthHelper sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UniAuthHelper() {
    }

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UniAuthHelper();
        }
        return sInstance;
    }

    public void getAccesscode(String appId, String appSecret, ResultListener listener) {
        answerNotAvailable(listener);
    }

    public void getToken(String appId, String appSecret, String accessCode, ResultListener listener) {
        answerNotAvailable(listener);
    }

    private void answerNotAvailable(final ResultListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", CODE_NOT_AVAILABLE);
            result.put("resultMsg", MSG_NOT_AVAILABLE);
        } catch (JSONException ignored) {
        }
        mMainHandler.post(() -> listener.onResult(result.toString()));
    }
}
