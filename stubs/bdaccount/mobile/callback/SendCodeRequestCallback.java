// Stand-in for the account SDK's SendCode request callback (bdaccount.mobile.callback, not served by
// any registry).
package bdaccount.mobile.callback;

import bdaccount.api.call.ApiCallback;
import bdaccount.mobile.response.SendCodeResponse;

public abstract class SendCodeRequestCallback extends ApiCallback<SendCodeResponse> {
}
