/*
 * Lets the soft keyboard reach the captcha input once it gains focus.
 */
package app.account.captcha;

import android.view.View;
import android.view.WindowManager;

public class FocusClearListener implements View.OnFocusChangeListener {

    private final CaptchaDialog dialog;

    public FocusClearListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Clearing this window flag allows the input method to show for the dialog's edit
            // text. Losing focus does not restore the flag.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }
}
