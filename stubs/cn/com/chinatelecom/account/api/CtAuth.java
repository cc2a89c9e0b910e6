// Stand-in for China Telecom's one-key login SDK (cn.com.chinatelecom.account.api, not served by
// any registry). One-key login is not available here: every request is answered, on the main
// thread, with a failure JSON ({"result": -1, "msg": ...}) that the callers report as a failure.
// What happens is written to the TraceLogger given to init.
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class CtAuth {
    private static final String TAG = "CtAuth";
    private static final int RESULT_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "china telecom one-key login is not available";
    private static final CtAuth INSTANCE = new CtAuth();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TraceLogger mLogger;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String clientId, String clientSecret, TraceLogger logger) {
        mLogger = logger;
        if (mLogger != null) {
            mLogger.info(TAG, "init clientId=" + clientId);
        }
    }

    public void requestPreCode(CtSetting setting, ResultListener listener) {
        answerNotAvailable("requestPreCode", listener);
    }

    public void requestNetworkAuth(String preCode, CtSetting setting, ResultListener listener) {
        answerNotAvailable("requestNetworkAuth", listener);
    }

    private void answerNotAvailable(String request, final ResultListener listener) {
        if (mLogger != null) {
            mLogger.info(TAG, request + ": " + MSG_NOT_AVAILABLE);
        }
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("result", RESULT_NOT_AVAILABLE);
            result.put("msg", MSG_NOT_AVAILABLE);
        } catch (JSONException ignored) {
        }
        mMainHandler.post(() -> listener.onResult(result.toString()));
    }
}
