/*
 * Confirm-button handler: it either shows an empty-input notice or submits the typed code and
 * closes.
 */
package app.account.captcha;

import android.text.TextUtils;
import android.view.View;

import com.ss.android.ex.account.R;

public class ConfirmClickListener implements View.OnClickListener {

    private final CaptchaDialog dialog;

    public ConfirmClickListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no callback there is nobody to submit to, so the dialog just closes.
        if (dialog.mCallback != null) {
            // Empty input keeps the dialog open and swaps the prompt for the "check empty"
            // message.
            if (TextUtils.isEmpty(dialog.captchaInput.getText().toString())) {
                dialog.promptLayout.setVisibility(View.GONE);
                dialog.errorText.setText(R.string.login_notice_checkempty);
                dialog.errorText.setVisibility(View.VISIBLE);
            } else {
                dialog.mCallback.onSubmit(dialog.captchaInput.getText().toString(), dialog.bizType);
                // fireDismiss is not called on this path, so a successful submit does not also
                // report onDismiss.
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
    }
}
