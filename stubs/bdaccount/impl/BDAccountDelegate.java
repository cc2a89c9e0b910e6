// Stand-in for the account SDK's API entry (bdaccount.impl, not served by any registry): send and
// check an SMS code, log in by SMS code, by password, or by SMS code with a new password, reset the
// password, and refresh a picture captcha. Each is one HTTP request to the account host (see
// AccountHost; the stand-in API server's /account/v1/... paths) on the SDK's own thread, answered on
// the main thread through the callback: onSuccess with the typed result (a login's user info body is
// the server's data), onError(response, captcha) when the server asks for a picture captcha (error
// 1101-1103 with the Base64 image in data.captcha), else onError(response, error code) with the
// server's error_code and description. Carrier one-key login is not available: it is answered on the
// error path with the message below and no result.
package bdaccount.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import accountsdk.callback.CaptchaCallbackBase;
import accountsdk.model.CaptchaResponse;
import bdaccount.api.call.ApiCallback;
import bdaccount.api.call.ApiResponse;
import bdaccount.mobile.response.CodeLoginResponse;
import bdaccount.mobile.response.PasswordLoginResponse;
import bdaccount.mobile.response.ResetPasswordResponse;
import bdaccount.mobile.response.SendCodeResponse;
import bdaccount.mobile.response.SmsLoginResponse;
import bdaccount.mobile.response.UserBody;

public class BDAccountDelegate {
    private static final int ERROR_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "carrier one-key login is not available";
    private static BDAccountDelegate sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "account-sdk");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Turns the data of a successful answer into the callback's result type. */
    private interface ResultReader<T> {
        T read(JSONObject data);
    }

    private BDAccountDelegate() {
    }

    public static synchronized BDAccountDelegate create(Context context) {
        if (sInstance == null) {
            sInstance = new BDAccountDelegate();
        }
        return sInstance;
    }

    public void sendCode(String mobile, String captcha, int type, ApiCallback<SendCodeResponse> callback) {
        Map<String, String> params = params("mobile", mobile, "captcha", captcha, "type", String.valueOf(type));
        send("/account/v1/send_code", params, callback, new ResultReader<SendCodeResponse>() {
            public SendCodeResponse read(JSONObject data) {
                return new SendCodeResponse();
            }
        });
    }

    public void smsLogin(String mobile, String code, String captcha, ApiCallback<SmsLoginResponse> callback) {
        send("/account/v1/sms_login", params("mobile", mobile, "code", code, "captcha", captcha), callback,
                new ResultReader<SmsLoginResponse>() {
                    public SmsLoginResponse read(JSONObject data) {
                        SmsLoginResponse result = new SmsLoginResponse();
                        result.body = new UserBody(data);
                        return result;
                    }
                });
    }

    public void passwordLogin(String mobile, String password, String captcha,
            ApiCallback<PasswordLoginResponse> callback) {
        send("/account/v1/password_login", params("mobile", mobile, "password", password, "captcha", captcha),
                callback, new ResultReader<PasswordLoginResponse>() {
                    public PasswordLoginResponse read(JSONObject data) {
                        PasswordLoginResponse result = new PasswordLoginResponse();
                        result.body = new UserBody(data);
                        return result;
                    }
                });
    }

    public void resetPassword(String code, String password, String captcha,
            ApiCallback<ResetPasswordResponse> callback) {
        send("/account/v1/reset_password", params("code", code, "password", password, "captcha", captcha),
                callback, new ResultReader<ResetPasswordResponse>() {
                    public ResetPasswordResponse read(JSONObject data) {
                        return new ResetPasswordResponse();
                    }
                });
    }

    public void codeLogin(String mobile, String code, String password, String captcha,
            ApiCallback<CodeLoginResponse> callback) {
        send("/account/v1/code_login",
                params("mobile", mobile, "code", code, "password", password, "captcha", captcha), callback,
                new ResultReader<CodeLoginResponse>() {
                    public CodeLoginResponse read(JSONObject data) {
                        CodeLoginResponse result = new CodeLoginResponse();
                        result.body = new UserBody(data);
                        return result;
                    }
                });
    }

    public void checkCode(String code, int type, ApiCallback<Object> callback) {
        send("/account/v1/check_code", params("code", code, "type", String.valueOf(type)), callback,
                new ResultReader<Object>() {
                    public Object read(JSONObject data) {
                        return data;
                    }
                });
    }

    public void oneKeyLogin(String token, String carrier, final ApiCallback<?> callback) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                answerNotAvailable(callback);
            }
        });
    }

    public void refreshCaptcha(final int scenario, final CaptchaCallbackBase callback) {
        if (callback == null) {
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final CaptchaResponse result = new CaptchaResponse();
                boolean success = false;
                try {
                    JSONObject answer = AccountHost.call(AccountHost.METHOD_POST, "/account/v1/refresh_captcha",
                            params("scenario", String.valueOf(scenario)));
                    JSONObject data = AccountHost.data(answer);
                    result.captcha = data.optString("captcha", null);
                    success = AccountHost.isSuccess(answer);
                    if (!success) {
                        result.mError = data.optInt("error_code", AccountHost.ERROR_UNKNOWN);
                        result.errorMessage = data.optString("description", null);
                    }
                } catch (Throwable t) {
                    result.mError = AccountHost.errorCode(t);
                    result.errorMessage = t.getMessage();
                }
                final boolean ok = success;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ApiResponse<CaptchaResponse> response =
                                new ApiResponse<CaptchaResponse>(ok, result.mError, result.errorMessage, result);
                        if (ok) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response, result.mError);
                        }
                    }
                });
            }
        });
    }

    /** Sends the request on the SDK's thread and answers the callback on the main thread. */
    private <T> void send(final String path, final Map<String, String> params, final ApiCallback<T> callback,
            final ResultReader<T> reader) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = null;
                Throwable failure = null;
                try {
                    answer = AccountHost.call(AccountHost.METHOD_POST, path, params);
                } catch (Throwable t) {
                    failure = t;
                }
                final JSONObject fAnswer = answer;
                final Throwable fFailure = failure;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            answer(fAnswer, fFailure, callback, reader);
                        }
                    }
                });
            }
        });
    }

    private static <T> void answer(JSONObject answer, Throwable failure, ApiCallback<T> callback,
            ResultReader<T> reader) {
        if (failure != null) {
            int code = AccountHost.errorCode(failure);
            callback.onError(new ApiResponse<T>(false, code, failure.getMessage(), null), code);
            return;
        }
        JSONObject data = AccountHost.data(answer);
        if (AccountHost.isSuccess(answer)) {
            callback.onSuccess(new ApiResponse<T>(true, 0, null, reader.read(data)));
            return;
        }
        int code = data.optInt("error_code", AccountHost.ERROR_UNKNOWN);
        ApiResponse<T> response = new ApiResponse<T>(false, code, data.optString("description", null), null);
        String captcha = data.optString("captcha", "");
        if ((code == 1101 || code == 1102 || code == 1103) && !TextUtils.isEmpty(captcha)) {
            callback.onError(response, captcha);
        } else {
            callback.onError(response, code);
        }
    }

    private static <T> void answerNotAvailable(ApiCallback<T> callback) {
        callback.onError(new ApiResponse<T>(false, ERROR_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null), ERROR_NOT_AVAILABLE);
    }

    /** The pairs whose value is not null, in order. */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                params.put(pairs[i], pairs[i + 1]);
            }
        }
        return params;
    }
}
