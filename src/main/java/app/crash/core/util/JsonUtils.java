package app.crash.core.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.crash.core.runtime.UnicomNumberListener;
import crash.core.CrashGlobals;

/**
 * Adds the fields every crash upload carries.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Puts a "header" with the common params (aid, versions, channel, device id ...) and the
     * device info, plus the session id and the upload time.
     */
    public static void addCommonFields(JSONObject json) throws JSONException {
        JSONObject header = new JSONObject();
        if (CrashGlobals.getParams() != null) {
            for (Map.Entry<String, Object> entry : CrashGlobals.getParams().getParamsMap().entrySet()) {
                header.put(entry.getKey(), entry.getValue());
            }
        }
        JSONObject deviceInfo = UnicomNumberListener.getInst().getDeviceInfo();
        if (deviceInfo != null) {
            header.put("device_info", deviceInfo);
        }
        json.put("header", header);
        json.put("session_id", CrashGlobals.getSessionId());
        json.put("upload_time", System.currentTimeMillis());
    }
}
