/*
 * Bridge methods config and app.config answer a web page with the calls, infos and events it may
 * use. fillConfigResult reads the client id and page URI and either writes a result with code 0 or
 * 1, or asks bridgeTask for the page's config. Returning true tells config to send the result at
 * once; returning false leaves the reply to ConfigCallback. Exceptions raised while filling are
 * reported as an error carrying whatever the result held so far.
 */
package bridge.config;

import android.net.Uri;
import android.text.TextUtils;

import bridge.annotation.BridgeMethod;
import bridge.annotation.BridgeParam;
import bridge.annotation.ParamName;
import bridge.auth.AbstractBridgeTask;
import app.bridge.event.BridgeResultCallback;
import app.web.jsbridge.WebBridgeCallback;
import app.url.UrlUtils;

import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;
import com.bytedance.sdk.bridge.model.BridgeResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigTask extends AbstractBridgeTask<String, ConfigResult> {
    public ConfigTask() {
        super(new ConfigFetcher());
    }

    /**
     * Sends the late config answer to the page; a null result becomes an error with an empty JSON
     * object, and otherwise the three lists go out with code 1.
     */
    private static class ConfigCallback extends BridgeConfigTask.a_2<String, ConfigResult> {
        public BridgeResultCallback callback;

        public ConfigCallback(BridgeResultCallback bridgeResultCallback) {
            this.callback = bridgeResultCallback;
        }

        @Override
        public void a(ConfigResult configResult) {
            // The superclass hook runs before the null checks, so it sees null results too.
            super.a(configResult);
            BridgeResultCallback bridgeResultCallback = this.callback;
            if (bridgeResultCallback == null) {
                return;
            }
            if (configResult == null) {
                bridgeResultCallback.onResult(BridgeResult.Companion.h("error", new JSONObject()));
                return;
            }
            JSONObject result = new JSONObject();
            try {
                result.put("call", new JSONArray(configResult.calls));
                result.put("info", new JSONArray(configResult.infos));
                result.put("event", new JSONArray(configResult.events));
                result.put("code", 1);
            } catch (JSONException e) {
            }
            bridgeResultCallback.onResult(BridgeResult.Companion.g(result, "success"));
        }
    }

    public final boolean fillConfigResult(WebBridgeCallback webBridgeCallback, JSONObject params, JSONObject result) throws Exception {
        String clientId;
        String host;
        if (params != null) {
            // "client_id" wins when present; otherwise "clientID" is read, and a null params
            // leaves the id null, which gives code 0.
            if (params.has("client_id")) {
                clientId = params.optString("client_id");
            } else {
                clientId = params.optString("clientID");
            }
        } else {
            clientId = null;
        }
        if (TextUtils.isEmpty(clientId)) {
            result.put("code", 0);
            return true;
        }
        String uri = webBridgeCallback.getUri();
        if (TextUtils.isEmpty(uri)) {
            result.put("code", 0);
            return true;
        }
        try {
            host = Uri.parse(uri).getHost();
        } catch (Exception e) {
            result.put("code", 0);
            return true;
        }
        // If the checker allows the URI the page gets code 1 with no lists; only a missing checker
        // or a rejected URI leads to a config request.
        UrlChecker urlChecker = UrlCheckerHolder.INSTANCE.getUrlChecker();
        if (urlChecker == null || !urlChecker.isAllowed(uri)) {
            // The request is made only for HTTP URLs and a non-null bridgeTask; other URIs get
            // code 0 and an immediate reply.
            if (UrlUtils.isHttpUrl(uri) && this.bridgeTask != null) {
                // The page's host and client id are sent as partner_domain and client_id.
                Map map = new HashMap(2);
                map.put("partner_domain", host);
                map.put("client_id", clientId);
                ConfigResult configResult = this.bridgeTask.a(uri, map, new ConfigCallback(webBridgeCallback));
                // No cached result: the answer is delivered later through ConfigCallback
                if (configResult == null && webBridgeCallback.getActivity() != null) {
                    return false;
                }
                if (configResult != null) {
                    result.put("call", new JSONArray(configResult.calls));
                    result.put("info", new JSONArray(configResult.infos));
                    result.put("event", new JSONArray(configResult.events));
                    result.put("code", 1);
                    return true;
                }
                // A null config with no activity also returns false, so config sends nothing now.
                return false;
            }
            result.put("code", 0);
            return true;
        }
        result.put("code", 1);
        return true;
    }

    @BridgeMethod(privilege = "public", value = "app.config")
    public void appConfig(@BridgeParam BridgeResultCallback bridgeResultCallback, @ParamName("__all_params__") JSONObject params) {
        config(bridgeResultCallback, params);
    }

    @BridgeMethod(privilege = "public", value = "config")
    public void config(@BridgeParam BridgeResultCallback bridgeResultCallback, @ParamName("__all_params__") JSONObject params) {
        JSONObject result = new JSONObject();
        // Callers that are not a WebBridgeCallback get no reply at all, because the URI and
        // activity come from that type.
        if (bridgeResultCallback != null && (bridgeResultCallback instanceof WebBridgeCallback)) {
            try {
                // When fillConfigResult returns false, nothing is sent here.
                if (fillConfigResult((WebBridgeCallback) bridgeResultCallback, params, result)) {
                    bridgeResultCallback.onResult(BridgeResult.Companion.g(result, "success"));
                }
            } catch (Exception e) {
                bridgeResultCallback.onResult(BridgeResult.Companion.h("error", result));
            }
        }
    }
}
