/*
 * Adapts RequestError outcomes into calls on the owning AuthRequest. onSuccess passes the error
 * straight to reportError. onFailure builds an AuthResult with resultType 4 and the request's net
 * type, then copies the error code as a string, the message and the extra JSON. It then hands the
 * result to reportResult.
 */
package app.auth.request;

import app.auth.common.base.AutoDisposeObservable;
import app.auth.common.data.RequestError;
import app.auth.request.result.AuthResult;

public class ResponseAdapter extends AutoDisposeObservable {
    private final AuthRequest request;

    public ResponseAdapter(AuthRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(RequestError error) {
        request.reportError(error);
    }

    @Override
    public void onFailure(RequestError error, int mode) {
        AuthResult authResult = new AuthResult();
        authResult.netType = AuthRequest.getNetType(request);
        authResult.resultType = 4;
        authResult.errorCode = String.valueOf(error.error);
        authResult.errorMessage = error.errorMsg;
        authResult.extra = error.extra;
        // Only for error 1075 are the timing, subscriber, operator and imsi fields copied; for any
        // other code they keep their AuthResult defaults.
        if (error.error == 1075) {
            authResult.elapsedMs = error.elapsedMs;
            authResult.subscriberId = error.subscriberId;
            authResult.operator = error.operator;
            authResult.requestMs = error.requestMs;
            authResult.imsi = error.imsi;
        }
        request.reportResult(authResult);
    }
}
