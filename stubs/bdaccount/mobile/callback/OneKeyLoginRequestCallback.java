// Stand-in for the account SDK's carrier one-key login request callback (bdaccount.mobile.callback,
// not served by any registry).
package bdaccount.mobile.callback;

import bdaccount.api.call.ApiCallback;
import bdaccount.mobile.response.OneKeyLoginResponse;

public abstract class OneKeyLoginRequestCallback extends ApiCallback<OneKeyLoginResponse> {
}
