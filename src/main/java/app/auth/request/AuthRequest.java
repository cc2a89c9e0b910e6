package app.auth.request;

import app.auth.common.data.RequestError;
import app.auth.request.result.AuthResult;

/**
 * One one-click auth request on a given network type. Its outcome goes to the listener: a raw
 * request error through onFailure, a built result through notifyError.
 */
public class AuthRequest {
    public final String netType;
    public final AuthListener listener;

    public AuthRequest(String netType, AuthListener listener) {
        this.netType = netType;
        this.listener = listener;
    }

    public static String getNetType(AuthRequest request) {
        return request.netType;
    }

    public void reportError(RequestError error) {
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    public void reportResult(AuthResult result) {
        if (listener != null) {
            listener.notifyError(result);
        }
    }
}
