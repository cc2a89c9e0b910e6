/*
 * Bridges CaptchaDialog.DialogCallback to the helper's CaptchaCallback, skipping calls when no
 * callback was given.
 */
package app.account.captcha;

public final class DialogCallbackAdapter implements CaptchaDialog.DialogCallback {
    private final CaptchaDialogHelper.CaptchaCallback callback;

    public DialogCallbackAdapter(CaptchaDialogHelper.CaptchaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubmit(String captcha, int bizType) {
        if (callback != null) {
            callback.onSuccess(captcha);
        }
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
