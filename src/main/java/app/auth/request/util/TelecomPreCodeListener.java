/*
 * Turns the JSON string handed to onResult into either a token request or a failure report. When
 * "result" is 0 and "data" holds "accessCode", the code is stored on the shared manager and passed
 * to requestTelecomLoginToken with this listener's mode, start time and callback. Every other
 * outcome clears manager.telecomCode and reports failure with the elapsed time.
 */
package app.auth.request.util;

import android.text.TextUtils;

import cn.com.chinatelecom.account.api.ResultListener;

import app.auth.request.result.ResultCallback;

import org.json.JSONObject;

/**
 * 获取授权码结果监听
 */
public class TelecomPreCodeListener implements ResultListener {

    private final int requestMode;

    private final long startTime;

    private final OneClickManager manager;

    private final ResultCallback callback;

    public TelecomPreCodeListener(OneClickManager manager, int requestMode, long startTime, ResultCallback callback) {
        this.manager = manager;
        this.requestMode = requestMode;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onResult(String code) {
        // Empty input keeps "-1"/"invalid_response"; non-empty input switches msg to "unknown",
        // which survives only if parsing or the cast below throws.
        String resultCode = "-1";
        String msg = "invalid_response";
        JSONObject dataObject = null;
        if (!TextUtils.isEmpty(code)) {
            msg = "unknown";
            try {
                dataObject = new JSONObject(code);
                if (dataObject.optInt("result") == 0) {
                    JSONObject data = (JSONObject) dataObject.opt("data");
                    if (data != null && data.has("accessCode")) {
                        String accessCode = data.optString("accessCode");
                        manager.telecomCode = accessCode;
                        // 获取认证码成功后换取token
                        manager.requestTelecomLoginToken(
                                manager.telecomCode, requestMode, startTime, callback);
                        return;
                    }
                }
                // For example {"result":1,"msg":"busy"} reports "1"/"busy"; result 0 without an
                // accessCode reports "0".
                resultCode = String.valueOf(dataObject.optInt("result"));
                msg = dataObject.optString("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Time since startTime is in milliseconds.
        manager.telecomCode = "";
        manager.reportFailure(resultCode, msg, "telecom", requestMode,
                3, System.currentTimeMillis() - startTime, dataObject, callback);
    }

}
