// Part of the stand-in for the account SDK (bdaccount.impl, not served by any registry): sends one
// request of the SDK to the account host through the network client and host the app gives the SDK
// (SdkConfig.getNetworkConfig(): AccountConfig.getNetwork() and host()), and reads the answer
// {"message":"success"|"error","data":{...}}; failures become the SDK's error codes.
package bdaccount.impl;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import base.AccountConfig;
import sdk.SdkConfig;

public final class AccountHost {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    /** The request could not reach the server, or its answer could not be read. */
    public static final int ERROR_NETWORK = -15;
    public static final int ERROR_UNKNOWN = -18;

    private AccountHost() {
    }

    /** Sends the request; returns the answer, or throws what the network client threw. */
    public static JSONObject call(int method, String path, Map<String, String> params) throws Exception {
        AccountConfig config = SdkConfig.getNetworkConfig();
        if (config == null) {
            throw new IllegalStateException("the account SDK has no network configuration");
        }
        String text = config.getNetwork().request(method, "https://" + config.host() + path, params);
        return new JSONObject(text == null ? "" : text);
    }

    public static boolean isSuccess(JSONObject answer) {
        return "success".equals(answer.optString("message"));
    }

    /** The answer's data object (empty when it has none). */
    public static JSONObject data(JSONObject answer) {
        JSONObject data = answer.optJSONObject("data");
        return data != null ? data : new JSONObject();
    }

    /** The error code of a failed request: the network client's code, else network or unknown. */
    public static int errorCode(Throwable t) {
        AccountConfig config = SdkConfig.getNetworkConfig();
        Context context = config != null ? config.getApplicationContext() : null;
        int code = config != null ? config.getNetwork().getErrorCode(context, t) : 0;
        if (code != 0) {
            return code;
        }
        return t instanceof IOException ? ERROR_NETWORK : ERROR_UNKNOWN;
    }
}
