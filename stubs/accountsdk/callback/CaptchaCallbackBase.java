// Stand-in for the account SDK's picture-captcha callback (accountsdk.callback, not served by any
// registry): a new captcha, an error code, or an error message.
package accountsdk.callback;

import accountsdk.model.CaptchaResponse;
import bdaccount.api.call.ApiResponse;

public abstract class CaptchaCallbackBase {
    public abstract void onSuccess(ApiResponse<CaptchaResponse> response);

    public abstract void onError(ApiResponse<CaptchaResponse> response, int error);

    public abstract void onErrorMessage(ApiResponse<CaptchaResponse> response, String errorId);
}
