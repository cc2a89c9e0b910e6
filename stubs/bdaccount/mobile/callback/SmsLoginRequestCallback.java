// Stand-in for the account SDK's SmsLogin request callback (bdaccount.mobile.callback, not served by
// any registry).
package bdaccount.mobile.callback;

import bdaccount.api.call.ApiCallback;
import bdaccount.mobile.response.SmsLoginResponse;

public abstract class SmsLoginRequestCallback extends ApiCallback<SmsLoginResponse> {
}
