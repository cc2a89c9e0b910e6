/*
 * Runs one-click phone-number and login-token requests against three carrier SDKs, choosing the
 * path from the carrier string that NetworkTypeHelper returns. removeCallback drives the number
 * request and addCallback the login-token request. Each checks its config params, the SdkSettings
 * switches and other preconditions, then hands the call to AuthnHelper, CtAuth or UniAuthHelper
 * with a listener object built around this manager. Early failures reach the callback at once,
 * while SDK exceptions and unicom timeouts travel as CallbackResponse messages through mainHandler
 * on the main looper. The fields canceled, responded, telecomCode and unicomCode carry state
 * between calls; cancel resets them and drops queued messages, and failures are also reported as
 * JSON events to the Monitor when one is set.
 */
package app.auth.request.util;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.auth.request.model.Task;
import app.auth.request.result.AuthResult;
import app.auth.request.result.JsonResultCallback;
import app.auth.request.result.ResultCallback;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;

import com.bytedance.sdk.account.platform.onekey.NetworkTypeHelper;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.unicom.xiaowo.login.UniAuthHelper;
import sdk.model.SdkSettings;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OneClickManager implements Task {
    public Context mApplicationContext;
    /**
     * Any of these may be null. Each flow then fails with -3 sdk_init_error: authParams for
     * mobile, tokenParams for telecom, numberParams for unicom.
     */
    public RequestConfig.AuthParams authParams;
    public RequestConfig.TokenParams tokenParams;
    public RequestConfig.ConfigEntry numberParams;
    public Monitor mMonitor;
    /**
     * Built on the main looper, so messages from postMessage and postDelayedMessage are handled on
     * the main thread, whichever thread posted them.
     */
    public Handler mainHandler = new OneClickResultHandler(this, Looper.getMainLooper());
    /**
     * volatile so a cancel made on one thread is seen by checks on another. In this class only
     * cancel sets it, and every request entry point and both lookups clear it again.
     */
    public volatile boolean canceled;
    public AuthnHelper mobileHelper;
    public UniAuthHelper unicomHelper;
    /**
     * When non-empty, addCallback passes it to requestTelecomLoginToken as the pre-code and skips
     * requestPreCode. The number request, the token steps' failure paths and cancel reset it to
     * empty.
     */
    public String telecomCode;
    /**
     * Set by dispatchResponse. While true, requestUnicomLoginToken stops before asking for a
     * token; each new request and cancel reset it.
     */
    public boolean responded;
    /**
     * A non-empty value lets addCallback skip getAccesscode and go straight to the unicom token
     * step; cleared the same way as telecomCode.
     */
    public String unicomCode;

    public OneClickManager(Context appContext, RequestConfig config) {
        // The application context is stored instead of the given one, and this stored context is
        // also what the SDK helpers are created with.
        mApplicationContext = appContext.getApplicationContext();
        this.authParams = config.getAuthParams();
        this.tokenParams = config.getTokenParams();
        this.numberParams = config.getNumberParams();
        this.mMonitor = config.getMonitor();
        this.mobileHelper = AuthnHelper.getInstance(mApplicationContext);
        this.unicomHelper = UniAuthHelper.getInstance(mApplicationContext);
        responded = false;
        // 3000 is kept only when SdkSettings.instance() is null; otherwise the configured mobile
        // timeout is passed to setOverTime.
        long timeOut = 3000;
        if (SdkSettings.instance() != null) {
            timeOut = SdkSettings.instance().getMobileOverTime();
        }
        mobileHelper.setOverTime(timeOut);
        // The telecom SDK is initialised only when token params exist. A TagLogger is attached
        // only when those params are valid.
        if (tokenParams != null) {
            if (tokenParams.isValid()) {
                CtAuth.getInstance().init(mApplicationContext, tokenParams.clientId, tokenParams.clientSecret, new TagLogger(tokenParams.getToken()));
            } else {
                CtAuth.getInstance().init(mApplicationContext, tokenParams.clientId, tokenParams.clientSecret, null);
            }
        }
    }

    /**
     * 获取网络运营商类型
     *
     * @return mobile、telecom、unicom
     */
    public String getCarrier() {
        // Clearing canceled here means a carrier lookup made after cancel re-enables callbacks and
        // message posting.
        canceled = false;
        // The result picks the branch in removeCallback and addCallback: "mobile", "telecom" and
        // "unicom" are handled, and any other string ends in a -2 failure.
        String netType = NetworkTypeHelper.cb(mApplicationContext);
        reportCarrier(netType);
        return netType;
    }

    /**
     * 获取网络类型
     *
     */
    public int detectNetworkType() {
        canceled = false;
        // The int is later passed to the request methods as status and rendered by
        // networkTypeName, e.g. 2 becomes "wifi".
        int type = NetworkTypeHelper.eb(mApplicationContext);
        reportNetworkType(type);
        return type;
    }


    /**
     * Sends the carrier, the string from NetworkTypeHelper.bb and the permission flag (1 or 0). On
     * a JSONException the trace is printed and no event is sent.
     */
    public void reportCarrier(String netType) {
        if (mMonitor != null) {
            try {
                JSONObject detail = new JSONObject();
                detail.put("carrier", netType);
                detail.put("carrier_log", NetworkTypeHelper.bb(mApplicationContext));
                detail.put("permission", hasPhoneStatePermission());
                mMonitor.report("one_click_carrier_response", detail);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Same as reportCarrier, but with the network name from networkTypeName and the
     * NetworkTypeHelper.db string.
     */
    public void reportNetworkType(int type) {
        if (mMonitor != null) {
            try {
                JSONObject detail = new JSONObject();
                detail.put("network", networkTypeName(type));
                detail.put("network_log", NetworkTypeHelper.db(mApplicationContext));
                detail.put("permission", hasPhoneStatePermission());
                mMonitor.report("one_click_network_response", detail);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Starts a phone-number request, whose results carry resultType 1, for the detected carrier.
     * The callback may be null; every path checks it before use.
     */
    @Override
    public void removeCallback(ResultCallback callback) {
        canceled = false;
        responded = false;
        // Carrier first, then network type. Each call clears canceled again and sends its own
        // Monitor event before any routing happens.
        String carrier = getCarrier();
        int type = detectNetworkType();
        if ("mobile".equals(carrier)) {
            requestMobileNumber(type, callback);
        } else if ("telecom".equals(carrier)) {
            requestTelecomNumber(type, callback);
        } else if ("unicom".equals(carrier)) {
            requestUnicomNumber(type, callback);
        } else {
            if (callback != null && !canceled) {
                AuthResult result = new AuthResult();
                result.netType = carrier;
                result.status = type;
                result.resultType = 1;
                result.errorCode = "-2";
                result.errorMessage = "not support operator";
                callback.onFailure(result);
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-2", "not support operator", 0, carrier, type, callback);
                mMonitor.report("one_click_number_request_response", detail);
            }
        }
    }

    /**
     * Starts a login-token request for the detected carrier. Each carrier is first checked against
     * its SdkSettings enable switch, and a disabled one fails with -5 and resultType 2.
     */
    @Override
    public void addCallback(ResultCallback callback) {
        canceled = false;
        responded = false;
        String carrier = getCarrier();
        int type = detectNetworkType();
        if ("mobile".equals(carrier)) {
            if (!SdkSettings.instance().isMobileEnabled()) {
                reportCarrierDisabled(carrier, type, "one_click_login_token_response", 2, callback);
                return;
            }
            // Mobile only: when the settings demand READ_PHONE_STATE and it is not granted, this
            // fails with -7 before the SDK is contacted.
            if (SdkSettings.instance().isPhoneStatePermissionRequiredForMobile()
                    && !CommonUtils.hasPermission(mApplicationContext, Manifest.permission.READ_PHONE_STATE)) {
                reportNoPermission("mobile", type, "one_click_login_token_response", 2, callback);
                return;
            }
            requestMobileToken(type, callback);
        } else if ("telecom".equals(carrier)) {
            if (!SdkSettings.instance().isTelecomEnabled()) {
                reportCarrierDisabled(carrier, type, "one_click_login_token_response", 2, callback);
                return;
            }
            // An empty telecomCode means there is no stored pre-code, so the two-step path
            // (pre-code, then auth) runs. Otherwise the stored code goes straight to the auth step
            // with a fresh start time.
            if (TextUtils.isEmpty(telecomCode)) {
                requestTelecomToken(type, callback);
            } else {
                long startTime = System.currentTimeMillis();
                requestTelecomLoginToken(telecomCode, type, startTime, callback);
            }
        } else if ("unicom".equals(carrier)) {
            if (!SdkSettings.instance().isUnicomEnabled()) {
                reportCarrierDisabled(carrier, type, "one_click_login_token_response", 2, callback);
                return;
            }
            // The same applies for unicom. A stored access code skips getAccesscode, and
            // hasTimeOut true arms the 1003 timeout for the token step, since no earlier step
            // armed one.
            if (TextUtils.isEmpty(unicomCode)) {
                requestUnicomToken(type, callback);
            } else {
                long startTime = System.currentTimeMillis();
                requestUnicomLoginToken(unicomCode, type, startTime, true, callback);
            }
        } else {
            // Fails with -2 and resultType 2. This branch calls back without looking at canceled,
            // and its event uses the fixed carrier "others".
            if (callback != null) {
                AuthResult result = new AuthResult();
                result.netType = carrier;
                result.resultType = 2;
                result.errorCode = "-2";
                result.errorMessage = "not support operator";
                callback.onFailure(result);
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-2", "not support operator", 0, "others", type, callback);
                mMonitor.report("one_click_login_token_response", detail);
            }
        }
    }

    /**
     * Checks run in order: missing authParams (-3), carrier disabled (-5),
     * NetworkTypeHelper.vc(type) false while mobile data is required (-6), then READ_PHONE_STATE
     * missing while required (-7). The first check that fails calls back, reports and returns.
     */
    public final void requestMobileNumber(int type, ResultCallback callback) {
        if (authParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "mobile", type, 1, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", 0, "china_mobile", type, callback);
                mMonitor.report("one_click_number_request_response", detail);
            }
            return;
        } else if (!SdkSettings.instance().isMobileEnabled()) {
            reportCarrierDisabled("mobile", type, "one_click_number_request_response", 1, callback);
            return;
        } else {
            boolean hasPermission = NetworkTypeHelper.vc(type);
            if (SdkSettings.instance().isMobileDataRequiredForMobile() && !hasPermission) {
                reportNoMobileData("mobile", type, "one_click_number_request_response", 1, callback);
                return;
            } else if (SdkSettings.instance().isPhoneStatePermissionRequiredForMobile()
                    && !CommonUtils.hasPermission(mApplicationContext, Manifest.permission.READ_PHONE_STATE)) {
                reportNoPermission("mobile", type, "one_click_number_request_response", 1, callback);
                return;
            }
        }

        // The send event goes out only after every check passes, so a failed check produces a
        // response event with no matching send.
        if (mMonitor != null) {
            mMonitor.report("one_click_number_request_send", buildCarrierJson("china_mobile", type, callback));
        }
        long startTime = System.currentTimeMillis();
        try {
            mobileHelper.getPhoneInfo(authParams.appId, authParams.appKey, new TokenCallback(this, startTime, callback, type));
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            // Routed through reportFailure, so the callback arrives later on the main looper and
            // is skipped if canceled is set before posting. Elapsed time since startTime becomes
            // the duration.
            reportFailure("-1", e.getMessage(), "mobile", type, 1, duration, null, callback);
        }
    }

    /**
     * Clearing telecomCode here means a following addCallback takes the two-step token path unless
     * a new code is stored first.
     */
    public final void requestTelecomNumber(int type, ResultCallback callback) {
        telecomCode = "";
        if (tokenParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "telecom", type, 1, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", 0, "china_telecom", type, callback);
                mMonitor.report("one_click_number_request_response", detail);
            }
            return;
        } else if (!SdkSettings.instance().isTelecomEnabled()) {
            reportCarrierDisabled("telecom", type, "one_click_number_request_response", 1, callback);
            return;
        } else {
            // Telecom has no READ_PHONE_STATE step: only params, the enable switch and the
            // mobile-data setting are checked.
            boolean hasPermission = NetworkTypeHelper.vc(type);
            if (SdkSettings.instance().isMobileDataRequiredForTelecom() && !hasPermission) {
                reportNoMobileData("telecom", type, "one_click_number_request_response", 1, callback);
                return;
            }
        }
        if (mMonitor != null) {
            mMonitor.report("one_click_number_request_send", buildCarrierJson("china_telecom", type, callback));
        }
        // The long setting is narrowed to int and used for all three CtSetting values; a value
        // above Integer.MAX_VALUE would wrap when cast.
        int overTime = (int) SdkSettings.instance().getTelecomOverTime();
        long startTime = System.currentTimeMillis();
        try {
            CtSetting setting = new CtSetting(overTime, overTime, overTime);
            CtAuth.getInstance().requestPreCode(setting, new InitConfig(this, startTime, callback, type));
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            reportFailure("-1", e.getMessage(), "telecom", type, 1, duration, null, callback);
        }
    }

    public void requestUnicomNumber(int type, ResultCallback callback) {
        unicomCode = "";
        if (numberParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "unicom", type, 1, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", 0, "china_unicom", type, callback);
                mMonitor.report("one_click_number_request_response", detail);
            }
            return;
        } else if (!SdkSettings.instance().isUnicomEnabled()) {
            reportCarrierDisabled("unicom", type, "one_click_number_request_response", 1, callback);
            return;
        } else {
            boolean hasPermission = NetworkTypeHelper.vc(type);
            if (SdkSettings.instance().isMobileDataRequiredForUnicom() && !hasPermission) {
                reportNoMobileData("unicom", type, "one_click_number_request_response", 1, callback);
                return;
            }
        }
        // A -8 result is built up front and queued on mainHandler to arrive after
        // getUnicomOverTime milliseconds, before getAccesscode is called. It is not queued if
        // canceled, and cancel removes it.
        long overTime = SdkSettings.instance().getUnicomOverTime();
        AuthResult result = buildResult("-8", "cu_request_time_out", "unicom", type, 1, null);
        // 1003: 联通请求超时
        postDelayedMessage(1003, new CallbackResponse(callback, result), overTime);
        if (mMonitor != null) {
            mMonitor.report("one_click_number_request_send", buildCarrierJson("china_unicom", type, callback));
        }
        long startTime = System.currentTimeMillis();
        try {
            unicomHelper.getAccesscode(numberParams.key, numberParams.value, new UnicomNumberListener(this, startTime, callback, type));
        } catch (Exception e) {
            long duration = System.currentTimeMillis() - startTime;
            reportFailure("-1", e.getMessage(), "unicom", type, 1, duration, null, callback);
        }
    }

    /**
     * Only authParams is checked here. The enable and permission checks already ran in
     * addCallback, and no mobile-data check applies on this path.
     */
    public void requestMobileToken(int type, ResultCallback callback) {
        if (authParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "mobile", type, 2, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", 0, "china_mobile", type, callback);
                mMonitor.report("one_click_login_token_response", detail);
            }
            return;
        }

        if (mMonitor != null) {
            mMonitor.report("one_click_login_token_send", buildCarrierJson("china_mobile", type, callback));
        }
        long startTime = System.currentTimeMillis();
        try {
            mobileHelper.loginAuth(authParams.appId, authParams.appKey, new MobileTokenListener(this, startTime, callback, type));
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            reportFailure("-1", e.getMessage(), "mobile", type, 2, duration, null, callback);
        }
    }

    /**
     * First telecom token step: asks for a pre-code, and the reply goes to TelecomPreCodeListener.
     * Failures here use resultType 3, which responseTypeForCode still maps to the login-token
     * event. No send event is reported until the auth step.
     */
    public void requestTelecomToken(int type, ResultCallback callback) {
        telecomCode = "";
        if (tokenParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "telecom", type, 3, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", 0, "china_telecom", type, callback);
                mMonitor.report("one_click_login_token_response", detail);
            }
            return;
        }
        int overTime = (int) SdkSettings.instance().getTelecomOverTime();
        long startTime = System.currentTimeMillis();
        try {
            CtSetting setting = new CtSetting(overTime, overTime, overTime);
            CtAuth.getInstance().requestPreCode(setting, new TelecomPreCodeListener(this, type, startTime, callback));
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            reportFailure("-1", e.getMessage(), "telecom", type, 3, duration, null, callback);
        }
    }

    /**
     * Second telecom step. If canceled is set, it returns silently after clearing telecomCode,
     * with no callback and no event.
     */
    public void requestTelecomLoginToken(String preCode, int type, long startTime, ResultCallback callback) {
        if (canceled) {
            telecomCode = "";
            return;
        }
        // Checked again because addCallback can enter here directly with a stored code. The
        // duration counts from the caller's startTime, not from this call.
        if (tokenParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "telecom", type, 2, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", System.currentTimeMillis() - startTime, "china_telecom", type, callback);
                mMonitor.report("one_click_login_token_response", detail);
            }
            // Clearing the code on failure makes the next addCallback request a new pre-code.
            telecomCode = "";
            return;
        }
        if (mMonitor != null) {
            mMonitor.report("one_click_login_token_send", buildCarrierJson("china_telecom", type, callback));
        }
        int overTime = (int) SdkSettings.instance().getTelecomOverTime();
        try {
            CtSetting setting = new CtSetting(overTime, overTime, overTime);
            // startTime comes from the caller, so the duration of a -1 failure caught below
            // includes time spent before this call.
            CtAuth.getInstance().requestNetworkAuth(preCode, setting, new TelecomAuthListener(this, startTime, callback, type));
        } catch (Exception e) {
            long duration = System.currentTimeMillis() - startTime;
            reportFailure("-1", e.getMessage(), "telecom", type, 2, duration, null, callback);
        }
    }

    /**
     * First unicom token step: arms the -8 timeout with resultType 3, then calls getAccesscode
     * with UnicomAccessListener. No enable or mobile-data check runs here, and the send event
     * waits for the token step.
     */
    public final void requestUnicomToken(int type, ResultCallback callback) {
        unicomCode = "";
        if (numberParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "unicom", type, 3, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", 0, "china_unicom", type, callback);
                mMonitor.report("one_click_login_token_response", detail);
            }
            return;
        }
        long overTime = SdkSettings.instance().getUnicomOverTime();
        AuthResult result = buildResult("-8", "cu_request_time_out", "unicom", type, 3, null);
        // 1003: 联通请求超时
        postDelayedMessage(1003, new CallbackResponse(callback, result), overTime);
        long startTime = System.currentTimeMillis();
        try {
            unicomHelper.getAccesscode(numberParams.key, numberParams.value, new UnicomAccessListener(this, type, startTime, callback));
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            reportFailure("-1", e.getMessage(), "unicom", type, 3, duration, null, callback);
        }
    }

    /**
     * hasTimeOut decides whether this step arms its own 1003 timeout. A cancel, missing
     * numberParams or an earlier dispatch each end the step and clear unicomCode.
     */
    public void requestUnicomLoginToken(String accessCode, int type, long startTime, boolean hasTimeOut, ResultCallback callback) {
        if (canceled) {
            unicomCode = "";
            return;
        }
        if (numberParams == null) {
            if (callback != null && !canceled) {
                callback.onFailure(buildResult("-3", "sdk_init_error", "unicom", type, 2, null));
            }
            if (mMonitor != null) {
                JSONObject detail = buildResultJson(false, "-3", "sdk_init_error", System.currentTimeMillis() - startTime, "china_unicom", type, callback);
                mMonitor.report("one_click_login_token_response", detail);
            }
            unicomCode = "";
            return;
        }
        // Once dispatchResponse has run, the token step is dropped, so the callback is not reached
        // a second time through this request.
        if (responded) {
            unicomCode = "";
            return;
        }
        // The timeout built here uses resultType 2, so when dispatched it reports the login-token
        // event.
        if (hasTimeOut) {
            long overTime = SdkSettings.instance().getUnicomOverTime();
            AuthResult result = buildResult("-8", "cu_request_time_out", "unicom", type, 2, null);
            // 1003: 联通请求超时
            postDelayedMessage(1003, new CallbackResponse(callback, result), overTime);
        }
        if (mMonitor != null) {
            mMonitor.report("one_click_login_token_send", buildCarrierJson("china_unicom", type, callback));
        }
        try {
            unicomHelper.getToken(numberParams.key, numberParams.value, accessCode, new UnicomTokenListener(this, startTime, callback, type));
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            reportFailure("-1", e.getMessage(), "unicom", type, 2, duration, null, callback);
        }
    }

    /**
     * Marks responded and clears unicomCode even when the payload is unusable. onFailure runs only
     * for a non-null callback with an AuthResult payload. The Monitor event always names
     * china_unicom and uses the configured unicom timeout as its duration, whatever the result's
     * netType.
     */
    public final void dispatchResponse(CallbackResponse response) {
        responded = true;
        unicomCode = "";
        if (response != null && response.mCallback != null
                && response.response instanceof AuthResult) {
            AuthResult result = (AuthResult) response.response;
            response.mCallback.onFailure(result);
            if (mMonitor != null) {
                // resultType 1 reports the number event; 2, 3 or any other value reports the
                // login-token event.
                if (result.resultType == 1) {
                    long timeOut = SdkSettings.instance().getUnicomOverTime();
                    JSONObject detail = buildResultJson(false, result.errorCode, result.errorMessage, timeOut, "china_unicom", result.status, response.mCallback);
                    mMonitor.report("one_click_number_request_response", detail);
                } else {
                    long timeOut = SdkSettings.instance().getUnicomOverTime();
                    JSONObject detail = buildResultJson(false, result.errorCode, result.errorMessage, timeOut, "china_unicom", result.status, response.mCallback);
                    mMonitor.report("one_click_login_token_response", detail);
                }
            }
        }
    }

    /**
     * The callback is not called directly but posted as message 1012, so it runs on the main
     * looper. It is skipped if canceled is already set, or removed by a later cancel, while the
     * Monitor event is sent regardless. type is the carrier name, e.g. "telecom" becomes
     * "china_telecom" via toCarrierId; status is the network type.
     */
    public final void reportFailure(String code, String msg, String type, int status, int resultType,
                               long duration, JSONObject extra, ResultCallback callback) {
        AuthResult result = buildResult(code, msg, type, status, resultType, extra);
        // 1012: 回调结果
        postMessage(1012, new CallbackResponse(callback, result));
        if (mMonitor != null) {
            JSONObject detail = buildResultJson(false, code, msg, duration, toCarrierId(type), status, callback);
            mMonitor.report(responseTypeForCode(resultType), detail);
        }
    }

    /**
     * code is the Monitor event name; the error code is fixed at -5. The callback runs
     * synchronously on the caller's thread, and the event carries the carrier exactly as given
     * (e.g. "mobile").
     */
    public final void reportCarrierDisabled(String carrier, int status, String code, int resultType, ResultCallback callback) {
        if (callback != null && !canceled) {
            callback.onFailure(buildResult("-5", "carrier_disable_error", carrier, status, resultType, null));
        }
        if (mMonitor != null) {
            JSONObject detail = buildResultJson(false, "-5", "carrier_disable_error", 0, carrier, status, callback);
            mMonitor.report(code, detail);
        }
    }

    /**
     * Same pattern as reportCarrierDisabled, with -6 no_mobile_data_error.
     */
    public final void reportNoMobileData(String carrier, int status, String code, int resultType, ResultCallback callback) {
        if (callback != null && !canceled) {
            callback.onFailure(buildResult("-6", "no_mobile_data_error", carrier, status, resultType, null));
        }
        if (mMonitor != null) {
            JSONObject detail = buildResultJson(false, "-6", "no_mobile_data_error", 0, carrier, status, callback);
            mMonitor.report(code, detail);
        }
    }

    /**
     * Same pattern again, with -7 for a missing READ_PHONE_STATE permission.
     */
    public final void reportNoPermission(String carrier, int status, String code, int resultType, ResultCallback callback) {
        if (callback != null && !canceled) {
            callback.onFailure(buildResult("-7", "no_read_phone_state_permission_error", carrier, status, resultType, null));
        }
        if (mMonitor != null) {
            JSONObject detail = buildResultJson(false, "-7", "no_read_phone_state_permission_error", 0, carrier, status, callback);
            mMonitor.report(code, detail);
        }
    }

    /**
     * Plain field copy; extra may be null and is stored as is.
     */
    public final AuthResult buildResult(String code, String msg, String type, int status, int resultType, JSONObject extra) {
        AuthResult result = new AuthResult();
        result.netType = type;
        result.status = status;
        result.errorCode = code;
        result.errorMessage = msg;
        result.resultType = resultType;
        result.extra = extra;
        return result;
    }

    /**
     * Sets canceled first, so nothing new can be posted, then removeCallbacksAndMessages(null)
     * drops every pending message on mainHandler, including armed -8 timeouts and queued 1012
     * results. responded goes back to false so the next unicom token step is not blocked.
     */
    @Override
    public void cancel() {
        canceled = true;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        telecomCode = "";
        unicomCode = "";
        responded = false;
    }

    /**
     * Does nothing once canceled. A null obj leaves Message.obj unset, and the Message comes from
     * Message.obtain's pool.
     */
    public void postMessage(int what, Object obj) {
        if (canceled) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        if (obj != null) {
            message.obj = obj;
        }
        if (mainHandler != null) {
            mainHandler.sendMessage(message);
        }
    }

    /**
     * duration is in milliseconds, as sendMessageDelayed counts it; this is the method the unicom
     * timeouts use.
     */
    public void postDelayedMessage(int what, Object obj, long duration) {
        if (canceled) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        if (obj != null) {
            message.obj = obj;
        }
        if (mainHandler != null) {
            mainHandler.sendMessageDelayed(message, duration);
        }
    }

    /**
     * Maps a resultType to a Monitor event name. Any value other than 1 to 3 gives an empty name,
     * which reportFailure would still send.
     */
    public final String responseTypeForCode(int resultType) {
        switch (resultType) {
            case 1:
                return "one_click_number_request_response";
            case 2:
            case 3:
                return "one_click_login_token_response";
            default:
                return "";
        }
    }

    /**
     * Values outside -1 to 3 give "", e.g. 4 is reported with an empty network_type.
     */
    public final String networkTypeName(int type) {
        switch (type) {
            case -1:
                return "error";
            case 0:
                return "no_network";
            case 1:
                return "cellular";
            case 2:
                return "wifi";
            case 3:
                return "cellular&wifi";
            default:
                return "";
        }
    }

    /**
     * Callers pass "mobile", "telecom" or "unicom"; any other string gives "". A null carrier
     * would throw NullPointerException in the string switch.
     */
    public final String toCarrierId(String carrier) {
        switch (carrier) {
            case "mobile":
                return "china_mobile";
            case "telecom":
                return "china_telecom";
            case "unicom":
                return "china_unicom";
            default:
                return "";
        }
    }

    /**
     * Caller extras are copied first, so the fixed keys written after them win on a name clash.
     * Example: a "-3" failure yields result_value 0, error_code "-3", error_msg, duration,
     * carrier, network_type and permission 1 or 0. On success the error keys are left out, and a
     * JSONException returns the object as filled so far.
     */
    public JSONObject buildResultJson(boolean success, String errorCode, String errorMsg,
                                      long duration, String netType, int networkType, ResultCallback callback) {
        JSONObject detail = new JSONObject();
        try {
            copyExtras(callback, detail);
            detail.put("result_value", success ? 1 : 0);
            if (!success) {
                detail.put("error_code", errorCode);
                detail.put("error_msg", errorMsg);
            }
            detail.put("duration", duration);
            detail.put("carrier", netType);
            detail.put("network_type", networkTypeName(networkType));
            detail.put("permission", hasPhoneStatePermission());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds the payload for the send events: extras first, then carrier, network_type and
     * permission, with no result, error or duration keys.
     */
    public JSONObject buildCarrierJson(String carrier, int type, ResultCallback callback) {
        JSONObject detail = new JSONObject();
        try {
            copyExtras(callback, detail);
            detail.put("carrier", carrier);
            detail.put("network_type", networkTypeName(type));
            detail.put("permission", hasPhoneStatePermission());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return detail;
    }

    /**
     * Applies only to JsonResultCallback and copies each key's value read with getString. Any
     * exception is swallowed, leaving the keys copied so far in detail.
     */
    public final void copyExtras(ResultCallback callback, JSONObject detail) {
        try {
            if (detail != null && callback != null && callback instanceof JsonResultCallback) {
                JSONObject json = ((JsonResultCallback) callback).getJson();
                if (json != null && json.length() > 0) {
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        detail.put(key, json.getString(key));
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    // 有READ_PHONE_STATE权限返回1，否则返回0
    public final int hasPhoneStatePermission() {
        return CommonUtils.hasPermission(mApplicationContext, Manifest.permission.READ_PHONE_STATE) ? 1 : 0;
    }
}
