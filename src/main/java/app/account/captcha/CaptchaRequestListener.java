/*
 * Receives the result of a captcha refresh and feeds the new image, plus any error text, back into
 * the dialog.
 */
package app.account.captcha;

import bdaccount.api.call.ApiResponse;
import accountsdk.callback.CaptchaCallbackBase;
import accountsdk.model.CaptchaResponse;

public class CaptchaRequestListener extends CaptchaCallbackBase {
    private final CaptchaDialog dialog;

    public CaptchaRequestListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse<CaptchaResponse> request) {
        // The empty message makes bindCaptcha show the normal prompt instead of an error.
        dialog.showCaptcha(request.result.captcha, "");
    }

    @Override
    public void onError(ApiResponse<CaptchaResponse> request, int errorCode) {
        // The dialog is redrawn only for the captcha error codes that also carry a new image.
        // Other failures leave it unchanged.
        if (request.result.hasError()) {
            if (dialog.isCaptchaError(request.result.mError, request.result.captcha)) {
                dialog.showCaptcha(request.result.captcha, request.result.errorMessage);
            }
        }
    }

    @Override
    public void onErrorMessage(ApiResponse<CaptchaResponse> request, String errorId) {

    }
}
