/*
 * Change-button handler that requests a fresh captcha for the dialog's current bizType.
 */
package app.account.captcha;

import android.view.View;

public class ChangeCaptchaListener implements View.OnClickListener {

    private final CaptchaDialog dialog;

    public ChangeCaptchaListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.requestCaptcha(dialog.bizType);
    }
}
