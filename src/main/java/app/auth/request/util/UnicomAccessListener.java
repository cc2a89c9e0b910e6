/*
 * Parses the JSON string handed to onResult. When "resultCode" is "0" and "resultData" holds
 * "accessCode", the code is stored on the shared manager and passed to requestUnicomLoginToken
 * with false. Otherwise manager.unicomCode is cleared. If manager.responded is set, nothing is
 * reported. If not, pending 1003 messages are removed from mainHandler and failure is reported
 * through reportFailure.
 */
package app.auth.request.util;

import android.text.TextUtils;

import com.unicom.xiaowo.login.ResultListener;

import app.auth.request.result.ResultCallback;

import org.json.JSONObject;

/**
 * 此操作获取授权码
 */
public class UnicomAccessListener implements ResultListener {

    private final int requestMode;

    private final long startTime;

    private final OneClickManager manager;

    private final ResultCallback callback;

    public UnicomAccessListener(OneClickManager manager, int requestMode, long startTime, ResultCallback callback) {
        this.manager = manager;
        this.requestMode = requestMode;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onResult(String code) {
        String resultCode = "-1";
        String msg = "invalid_response";
        JSONObject dataObject = null;
        // With empty input no parsing happens and the report carries "-1", "invalid_response" and
        // a null dataObject.
        if (!TextUtils.isEmpty(code)) {
            msg = "unknown";
            try {
                dataObject = new JSONObject(code);
                if ("0".equals(dataObject.optString("resultCode"))) {
                    // A "resultData" value that is not a JSONObject throws here; the catch then
                    // leaves resultCode at "-1" and msg "unknown".
                    JSONObject data = (JSONObject) dataObject.opt("resultData");
                    if (data != null && data.has("accessCode")) {
                        String accessCode = data.optString("accessCode");
                        manager.unicomCode = accessCode;
                        // 获取认证码成功后换取resultToken
                        manager.requestUnicomLoginToken(
                                manager.unicomCode, requestMode, startTime, false, callback);
                        return;
                    }
                }
                resultCode = dataObject.optString("resultCode");
                msg = dataObject.optString("resultMsg");
            } catch (Exception e) {
                msg = "unknown";
                e.printStackTrace();
            }
        }
        // Cleared before the responded check, so the code is reset even when no failure is
        // reported.
        manager.unicomCode = "";
        if (manager.responded) {
            return;
        }
        // The check avoids touching a null handler; removal runs before reportFailure.
        if (manager.mainHandler != null && manager.mainHandler.hasMessages(1003)) {
            manager.mainHandler.removeMessages(1003);
        }
        manager.reportFailure(resultCode, msg, "unicom", requestMode,
                3, System.currentTimeMillis() - startTime, dataObject, callback);
    }

}
