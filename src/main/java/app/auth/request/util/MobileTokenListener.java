package app.auth.request.util;

import android.os.Bundle;

import app.auth.request.result.ResultCallback;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

/**
 * Answer of the China Mobile login token request: a token key means success and goes to the
 * callback as message 1011; anything else is reported as a failure of the token stage.
 */
public class MobileTokenListener implements TokenListener {
    private final OneClickManager manager;
    private final long startTime;
    private final ResultCallback callback;
    private final int operatorType;

    public MobileTokenListener(OneClickManager manager, long startTime, ResultCallback callback, int operatorType) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
        this.operatorType = operatorType;
    }

    @Override
    public void onGetTokenComplete(JSONObject response) {
        long elapsedMs = System.currentTimeMillis() - startTime;
        String code = "-1";
        String msg = "invalid_response";
        if (response != null) {
            if (response.has("token")) {
                Bundle bundle = new Bundle();
                bundle.putString("access_token", response.optString("token"));
                bundle.putString("net_type", "mobile");
                bundle.putString("raw_result", response.toString());
                manager.postMessage(1011, new CallbackResponse(callback, bundle));
                if (manager.mMonitor != null) {
                    JSONObject report = manager.buildResultJson(true, null, null, elapsedMs, "china_mobile", operatorType, callback);
                    manager.mMonitor.report("one_click_login_token_response", report);
                }
                return;
            }
            code = response.optString("resultCode");
            msg = response.optString("resultDesc");
        }
        manager.reportFailure(code, msg, "mobile", operatorType, 2, System.currentTimeMillis() - startTime, response, callback);
    }
}
