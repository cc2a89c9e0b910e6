/*
 * Closes the captcha dialog from its cancel button and tells the owner the dialog went away.
 */
package app.account.captcha;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    private final CaptchaDialog dialog;

    public CancelClickListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() hides the error text first, then fireDismiss() reaches mCallback.onDismiss()
        // if a callback is set.
        dialog.dismiss();
        dialog.fireDismiss();
    }
}
