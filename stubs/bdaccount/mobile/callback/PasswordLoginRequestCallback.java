// Stand-in for the account SDK's PasswordLogin request callback (bdaccount.mobile.callback, not served by
// any registry).
package bdaccount.mobile.callback;

import bdaccount.api.call.ApiCallback;
import bdaccount.mobile.response.PasswordLoginResponse;

public abstract class PasswordLoginRequestCallback extends ApiCallback<PasswordLoginResponse> {
}
