/*
 * Reports a dialog cancel, such as back press, to the owner's dismiss callback.
 */
package app.account.captcha;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final CaptchaDialog dialog;

    public DialogCancelListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialog.fireDismiss();
    }
}
