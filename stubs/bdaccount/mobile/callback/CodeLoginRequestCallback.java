// Stand-in for the account SDK's CodeLogin request callback (bdaccount.mobile.callback, not served by
// any registry).
package bdaccount.mobile.callback;

import bdaccount.api.call.ApiCallback;
import bdaccount.mobile.response.CodeLoginResponse;

public abstract class CodeLoginRequestCallback extends ApiCallback<CodeLoginResponse> {
}
