package cloud.message;

import android.util.Log;

import app.result.BridgeRequest;

/**
 * Given to the monitor's start config to receive cloud commands; each one is logged and handed to
 * the CloudMessageManager.
 */
public class CloudMessageListener {

    public void onMessage(BridgeRequest request) {
        Log.i("CloudMessage", "command " + request.getRequestId() + " " + request.getParams());
        CloudMessageManager.getInstance().handle(request);
    }
}
