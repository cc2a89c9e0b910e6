package app.auth.request.util;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.ResultListener;

import app.auth.request.result.ResultCallback;

import org.json.JSONObject;

/**
 * Answer of the China Telecom number request (pre-code). On success the masked number goes to the
 * callback as message 1011, and the access code is kept so a later token request can skip the
 * pre-code step; otherwise the number stage fails.
 */
public class InitConfig implements ResultListener {
    private final OneClickManager manager;
    private final long startTime;
    private final ResultCallback callback;
    private final int requestMode;

    public InitConfig(OneClickManager manager, long startTime, ResultCallback callback, int requestMode) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
        this.requestMode = requestMode;
    }

    @Override
    public void onResult(String result) {
        long elapsedMs = System.currentTimeMillis() - startTime;
        String resultCode = "-1";
        String msg = "invalid_response";
        JSONObject dataObject = null;
        if (!TextUtils.isEmpty(result)) {
            msg = "unknown";
            try {
                dataObject = new JSONObject(result);
                if (dataObject.optInt("result") == 0) {
                    JSONObject data = dataObject.optJSONObject("data");
                    if (data != null && data.has("number")) {
                        manager.telecomCode = data.optString("accessCode");
                        Bundle bundle = new Bundle();
                        bundle.putString("security_phone", data.optString("number"));
                        bundle.putString("net_type", "telecom");
                        bundle.putString("raw_result", result);
                        manager.postMessage(1011, new CallbackResponse(callback, bundle));
                        if (manager.mMonitor != null) {
                            JSONObject report = manager.buildResultJson(true, null, null, elapsedMs, "china_telecom", requestMode, callback);
                            manager.mMonitor.report("one_click_number_request_response", report);
                        }
                        return;
                    }
                }
                resultCode = String.valueOf(dataObject.optInt("result"));
                msg = dataObject.optString("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        manager.telecomCode = "";
        manager.reportFailure(resultCode, msg, "telecom", requestMode, 1, System.currentTimeMillis() - startTime, dataObject, callback);
    }
}
