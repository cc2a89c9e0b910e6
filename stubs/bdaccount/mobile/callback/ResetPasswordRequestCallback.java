// Stand-in for the account SDK's ResetPassword request callback (bdaccount.mobile.callback, not served by
// any registry).
package bdaccount.mobile.callback;

import bdaccount.api.call.ApiCallback;
import bdaccount.mobile.response.ResetPasswordResponse;

public abstract class ResetPasswordRequestCallback extends ApiCallback<ResetPasswordResponse> {
}
