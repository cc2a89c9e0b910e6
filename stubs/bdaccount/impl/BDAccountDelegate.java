// Stand-in for the account SDK's API entry (bdaccount.impl, not served by any registry): send and
// check an SMS code, log in by SMS code, password, code and password, or a carrier one-key token,
// reset the password, and refresh a picture captcha. Sign-in is not available here: every request
// is answered on the main thread through the callback's error path, with the message below and no
// result.
package bdaccount.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import accountsdk.callback.CaptchaCallbackBase;
import accountsdk.model.CaptchaResponse;
import bdaccount.api.call.ApiCallback;
import bdaccount.api.call.ApiResponse;

public class BDAccountDelegate {
    private static final int ERROR_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "account sign-in is not available";
    private static BDAccountDelegate sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private BDAccountDelegate() {
    }

    public static synchronized BDAccountDelegate create(Context context) {
        if (sInstance == null) {
            sInstance = new BDAccountDelegate();
        }
        return sInstance;
    }

    public void sendCode(String mobile, String captcha, int type, ApiCallback<?> callback) {
        answerNotAvailable(callback);
    }

    public void smsLogin(String mobile, String code, String captcha, ApiCallback<?> callback) {
        answerNotAvailable(callback);
    }

    public void passwordLogin(String mobile, String password, String captcha, ApiCallback<?> callback) {
        answerNotAvailable(callback);
    }

    public void resetPassword(String code, String password, String captcha, ApiCallback<?> callback) {
        answerNotAvailable(callback);
    }

    public void codeLogin(String mobile, String code, String password, String captcha,
            ApiCallback<?> callback) {
        answerNotAvailable(callback);
    }

    public void checkCode(String code, int type, ApiCallback<?> callback) {
        answerNotAvailable(callback);
    }

    public void oneKeyLogin(String token, String carrier, ApiCallback<?> callback) {
        answerNotAvailable(callback);
    }

    public void refreshCaptcha(int scenario, final CaptchaCallbackBase callback) {
        if (callback == null) {
            return;
        }
        final CaptchaResponse result = new CaptchaResponse();
        result.mError = ERROR_NOT_AVAILABLE;
        result.errorMessage = MSG_NOT_AVAILABLE;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new ApiResponse<CaptchaResponse>(false, ERROR_NOT_AVAILABLE,
                        MSG_NOT_AVAILABLE, result), ERROR_NOT_AVAILABLE);
            }
        });
    }

    private <T> void answerNotAvailable(final ApiCallback<T> callback) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new ApiResponse<T>(false, ERROR_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null),
                        ERROR_NOT_AVAILABLE);
            }
        });
    }
}
