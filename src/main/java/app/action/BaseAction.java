package app.action;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.util.HashMap;

import app.filter.MessageFilter;
import app.result.BridgeRequest;
import cloud.message.CloudMessageManager;

/**
 * A cloud command handler for one command type (the params' "type"). Results go back through
 * the CloudMessageManager.
 */
public abstract class BaseAction implements MessageFilter {

    public abstract String getType();

    /** True when the command has been handled (successfully or with a reported failure). */
    public abstract boolean process(BridgeRequest request) throws Exception;

    @Override
    public boolean accept(BridgeRequest request) {
        try {
            JSONObject params = new JSONObject(request.getParams());
            if (!getType().equals(params.optString("type"))) {
                return false;
            }
            return process(request);
        } catch (Exception e) {
            callbackFailure(String.valueOf(e), request);
            return true;
        }
    }

    /**
     * Handles the command before process when it cannot run now: a "wifi_only" command while the
     * device is not on Wi-Fi is answered with a failure. True when it was handled here.
     */
    public boolean preProcess(JSONObject config, BridgeRequest request) {
        if (config.optBoolean("wifi_only") && !isWifi()) {
            callbackFailure("not on wifi", request);
            return true;
        }
        return false;
    }

    private static boolean isWifi() {
        Context context = CloudMessageManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public void callbackSuccess(BridgeRequest request) {
        CloudMessageManager.getInstance().reportResult(request.getRequestId(), true, "success", null);
    }

    public void callbackFailure(String message, BridgeRequest request) {
        callbackFailure(message, null, request);
    }

    public void callbackFailure(String message, HashMap<String, String> extras, BridgeRequest request) {
        CloudMessageManager.getInstance().reportResult(request.getRequestId(), false, message, extras);
    }
}
