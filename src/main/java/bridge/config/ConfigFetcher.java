/*
 * Sends the config request and turns JSON string arrays into lists.
 */
package bridge.config;

import app.sdk.StringUtils;
import melveren.init.service.ServiceFactory;
import bridge.core.BridgeLogger;

import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;
import com.bytedance.sdk.bridge.js.auth.ConfigRequestApi;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetcher extends BaseConfigTask {

    public static final String TAG = "b";

    /**
     * A null array or list makes this a no-op; entries that StringUtils.isEmpty rejects are
     * skipped, so ["a","","b"] adds "a" and "b".
     */
    public static void addNonEmptyStrings(JSONArray array, List<String> list) {
        if (array == null || list == null) {
            return;
        }
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String value = array.optString(i);
            if (!StringUtils.isEmpty(value)) {
                list.add(value);
            }
        }
    }

    public static void copyStrings(JSONArray array, List list) {
        addNonEmptyStrings(array, list);
    }

    public static boolean isSuccess(JSONObject json) throws JSONException {
        return hasSuccessMessage(json);
    }

    /**
     * A null object gives false; otherwise message must equal "success" exactly.
     */
    public static boolean hasSuccessMessage(JSONObject json) throws JSONException {
        return json != null && "success".equals(json.optString("message"));
    }

    /**
     * Builds the request service, sends the map as query data and hands the reply to
     * ConfigResponseCallback; if building or enqueueing throws, the error is only logged and the
     * handler is never called.
     */
    @Override
    public void a(Map<String, String> map, BridgeConfigTask.a_2<String, ConfigResult> handler) {
        try {
            ServiceFactory.createService("https://bridge-config.example", ConfigRequestApi.class).getConfig(map).enqueue(new ConfigResponseCallback(this, handler));
        } catch (Throwable e) {
            BridgeLogger.INSTANCE.error(TAG, "config请求异常: " + e.getMessage());
        }
    }
}
