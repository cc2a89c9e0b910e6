/*
 * Static entry point for showing the captcha dialog with a simple success/dismiss callback.
 */
package app.account.captcha;

import android.app.Activity;

public class CaptchaDialogHelper {

    /**
     * The callback may be null, since DialogCallbackAdapter checks for it before each call.
     */
    public interface CaptchaCallback {
        /**
         * 用户点击回调
         *
         * @param code 验证码
         */
        void onSuccess(String code);

        void onDismiss();
    }

    /**
     * Forwards unchanged to CaptchaDialog.show, which builds the dialog and shows it at once.
     */
    public static void show(final Activity activity, final String captchaData, final String message, final int bizType, final CaptchaCallback callback) {
        CaptchaDialog.show(activity, captchaData, message, bizType, callback);
    }
}
