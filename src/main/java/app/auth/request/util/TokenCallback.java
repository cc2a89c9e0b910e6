/*
 * TokenListener that turns a token response into either a success Bundle or a failure report. On
 * success it posts code 1011 with the Bundle to the manager's handler, then optionally reports
 * metrics. Otherwise it calls manager.reportFailure with the response's code and description.
 * Elapsed time is measured from the startTime given at construction.
 */
package app.auth.request.util;

import android.os.Bundle;

import app.auth.request.result.ResultCallback;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

/**
 * 获取Token的回调
 */
public class TokenCallback implements TokenListener {
    private final long startTime;
    private final int operatorType;
    private final OneClickManager manager;
    private final ResultCallback callback;

    public TokenCallback(OneClickManager manager, long startTime, ResultCallback callback, int operatorType) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
        this.operatorType = operatorType;
    }


    @Override
    public void onGetTokenComplete(JSONObject response) {
        long elapsedMs = System.currentTimeMillis() - startTime;
        String errorMsg;
        String errorCode;
        if (response != null) {
            // A "securityphone" key is the only test for success; its value is exposed as
            // security_phone, with net_type "mobile" and the full response as raw_result.
            if (response.has("securityphone")) {
                String secPhone = response.optString("securityphone");
                Bundle bundle = new Bundle();
                bundle.putString("security_phone", secPhone);
                bundle.putString("net_type", "mobile");
                bundle.putString("raw_result", response.toString());

                manager.postMessage(1011, new CallbackResponse(callback, bundle));
                // Metrics go out only when the manager has a monitor, after the result is already
                // posted, so monitoring cannot delay the callback.
                if(manager.mMonitor != null) {
                    JSONObject report = manager.buildResultJson(true, null, null, elapsedMs, "china_mobile", operatorType, callback);
                    manager.mMonitor.report("one_click_number_request_response", report);
                }
                return;
            } else {
                // Without a "securityphone" key, resultCode and resultDesc become the error;
                // optString gives "" for any missing key.
                String keyBack = response.optString("resultCode");
                String msgBack = response.optString("resultDesc");
                errorCode = keyBack;
                errorMsg = msgBack;
            }
        } else {
            //兜底
            errorMsg = "invalid_response";
            errorCode = "-1";
        }
        // The failure path takes a new time reading here, and the raw response, possibly null,
        // goes to reportFailure with it.
        long requestMs = System.currentTimeMillis() - startTime;
        manager.reportFailure(errorCode, errorMsg, "mobile", operatorType, 1, requestMs, response, callback);
    }
}
