package app.auth.request.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.unicom.xiaowo.login.ResultListener;

import app.auth.request.result.ResultCallback;

import org.json.JSONObject;

/**
 * Answer of the China Unicom number request. On success the masked number goes to the callback as message 1011, and the access code is kept so a later token request can go straight to the token step.
 * The pending 1003 timeout is removed once an answer arrives; an answer after the timeout failure
 * was delivered is dropped.
 */
public class UnicomNumberListener implements ResultListener {
    private final OneClickManager manager;
    private final long startTime;
    private final ResultCallback callback;
    private final int requestMode;

    public UnicomNumberListener(OneClickManager manager, long startTime, ResultCallback callback, int requestMode) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
        this.requestMode = requestMode;
    }

    @Override
    public void onResult(String result) {
        if (manager.responded) {
            manager.unicomCode = "";
            return;
        }
        if (manager.mainHandler != null && manager.mainHandler.hasMessages(1003)) {
            manager.mainHandler.removeMessages(1003);
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        String resultCode = "-1";
        String msg = "invalid_response";
        JSONObject dataObject = null;
        if (!TextUtils.isEmpty(result)) {
            msg = "unknown";
            try {
                dataObject = new JSONObject(result);
                if ("0".equals(dataObject.optString("resultCode"))) {
                    JSONObject data = dataObject.optJSONObject("resultData");
                    if (data != null && data.has("mobile")) {
                        manager.unicomCode = data.optString("accessCode");
                        Bundle bundle = new Bundle();
                        bundle.putString("security_phone", data.optString("mobile"));
                        bundle.putString("net_type", "unicom");
                        bundle.putString("raw_result", result);
                        manager.postMessage(1011, new CallbackResponse(callback, bundle));
                        if (manager.mMonitor != null) {
                            JSONObject report = manager.buildResultJson(true, null, null, elapsedMs, "china_unicom", requestMode, callback);
                            manager.mMonitor.report("one_click_number_request_response", report);
                        }
                        return;
                    }
                }
                resultCode = dataObject.optString("resultCode");
                msg = dataObject.optString("resultMsg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        manager.unicomCode = "";
        manager.reportFailure(resultCode, msg, "unicom", requestMode, 1, System.currentTimeMillis() - startTime, dataObject, callback);
    }
}
