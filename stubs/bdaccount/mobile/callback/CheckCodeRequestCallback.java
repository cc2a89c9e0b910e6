// Stand-in for the account SDK's SMS code check callback (bdaccount.mobile.callback, not served by
// any registry); its callers read no result.
package bdaccount.mobile.callback;

import bdaccount.api.call.ApiCallback;

public abstract class CheckCodeRequestCallback extends ApiCallback<Object> {
}
