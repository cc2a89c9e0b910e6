/*
 * Stateless Android helpers for permission checks, operator code mapping, digit-only string tests,
 * SIM operator lookup, subscriber ID reading and SIM readiness. The only shared state is the
 * compiled digit pattern. getMobileImsi picks the default data subscription through reflection,
 * checks the result with isNumeric and normalizes it to 15 characters. When that yields nothing it
 * falls back to getDefaultSubscriberId. Telephony failures are caught inside each method and
 * turned into null, empty or default results rather than thrown.
 */
package app.auth.request.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * 公共工具类
 */
public class CommonUtils {
    /**
     * Below API 23 (M), every permission counts as granted, even with a null context or empty
     * name, because runtime permissions do not exist there; from M on, a null context or empty
     * permission returns false.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean granted = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            granted = true;
        } else {
            if(context == null || TextUtils.isEmpty(permission)) {
                return granted;
            }
            granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return granted;
    }

    /**
     * 获取运营商
     */
    public static String getOperatorType(String operator) {
        // Only the ten listed codes are recognized, for example "46002" returns "1" and "46011"
        // returns "3"; any other, empty or null input returns null.
        if (!TextUtils.isEmpty(operator)) {
            switch (operator) {
                case "46000":
                case "46002":
                case "46007":
                case "46008":
                    return "1";
                case "46003":
                case "46005":
                case "46011":
                    return "3";
                case "46001":
                case "46006":
                case "46009":
                    return "2";
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Used with matches(), so the whole string must be digits; the pattern also matches an empty
     * string, which isNumeric rules out first.
     */
    public static final Pattern pattern = Pattern.compile("[0-9]*");
    public static boolean isNumeric(String str) {
        // Null and "" return false before matching, so "0046" is true, "12a" is false and "" is
        // false.
        if (null == str || "".equals(str)) {
            return false;
        }

        return pattern.matcher(str).matches();
    }

    /**
     * Returns the SIM operator string, or null when the context or telephony service is missing or
     * the lookup throws, which is logged.
     */
    public static String getCarrierOperator(Context context) {
        try {
            if (context != null) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) {
                    return null;
                }

                return tm.getSimOperator();
            }
        } catch (Exception e) {
            Log.e("CommonUtils", "getCarrierOperator: " + e);
        }

        return null;
    }

    /**
     * 获取移动设备的imsi
     *
     * @param context 上下文
     * @return 手机的Imsi
     */
    @SuppressLint("MissingPermission")
    public static String getMobileImsi(Context context) {
        // imsi starts empty, so any failed step below leaves it empty and the default subscriber
        // ID fallback at the end runs.
        String imsi = "";

        final int version = Build.VERSION.SDK_INT;
        try {
            String subscriberId = "";
            // The default data subscription method is looked up by name, and API 24 and later use
            // a different name from older levels.
            Class<?> forName = Class.forName("android.telephony.SubscriptionManager");
            Method method;
            if (version >= 24) {
                method = forName.getMethod("getDefaultDataSubscriptionId");
            } else {
                method = forName.getMethod("getDefaultDataSubId");
            }
            method.setAccessible(true);
            Object obj = method.invoke(forName);

            // The reflected ID can come back as Long or Integer; each needs its own branch because
            // the later reflective lookups must name the matching primitive parameter type.
            if (obj instanceof Long) {
                long idLong = (long) obj;

                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                // From N on, a TelephonyManager bound to that subscription is created and asked
                // for the subscriber ID; earlier levels call a getSubscriberId overload that takes
                // the ID directly.
                if (version >= Build.VERSION_CODES.N) {
                    Method createForSubscriptionId = TelephonyManager.class.getDeclaredMethod("createForSubscriptionId", long.class);
                    createForSubscriptionId.setAccessible(true);
                    TelephonyManager manager = (TelephonyManager) createForSubscriptionId.invoke(telephonyManager, idLong);

                    subscriberId = manager.getSubscriberId();
                } else {
                    Method telephonyManagerMethod = TelephonyManager.class.getDeclaredMethod("getSubscriberId", long.class);
                    telephonyManagerMethod.setAccessible(true);

                    Object resultObj = telephonyManagerMethod.invoke(telephonyManager, idLong);

                    if(null != resultObj) {
                        subscriberId = resultObj.toString();
                    }
                }
            } else if (obj instanceof Integer) {
                int idInt = (int) obj;

                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (version >= Build.VERSION_CODES.N) {
                    Method createForSubscriptionId = TelephonyManager.class.getDeclaredMethod("createForSubscriptionId", int.class);
                    createForSubscriptionId.setAccessible(true);
                    TelephonyManager manager = (TelephonyManager) createForSubscriptionId.invoke(telephonyManager, idInt);
                    subscriberId = manager.getSubscriberId();
                } else {
                    // Same int-typed lookup as the long branch; a null result leaves subscriberId
                    // as the empty string.
                    Method telephonyManagerMethod = TelephonyManager.class.getDeclaredMethod("getSubscriberId", int.class);
                    telephonyManagerMethod.setAccessible(true);

                    Object resultObj = telephonyManagerMethod.invoke(telephonyManager, idInt);

                    if(null != resultObj) {
                        subscriberId = resultObj.toString();
                    }
                }
            } else {
                // Any other result, including null, returns the default subscriber ID at once,
                // with no digit check or padding.
                return getDefaultSubscriberId(context);
            }
            // Non-digit or empty IDs are dropped, leaving imsi empty so the fallback below
            // applies.
            if (isNumeric(subscriberId) && subscriberId != null) {
                imsi = subscriberId;
            }

            // Normalizes to exactly 15 characters: longer IDs are cut and shorter ones
            // right-padded with zeros, so "12345" becomes "123450000000000".
            if (imsi.length() > 15) {
                imsi = imsi.substring(0, 15);
            } else if (imsi.length() > 0 && imsi.length() < 15) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < 15 - imsi.length(); i++) {
                    sb.append("0");
                }
                imsi += sb.toString();
            }

        } catch (Exception e) {
            // Reflection or telephony failures are only logged; if imsi is still empty the default
            // subscriber ID is used below.
            Log.e("CommonUtils", "getMobileImsi: " + e);
        }

        // An empty result, from an exception, a non-numeric ID or a failed lookup, is replaced by
        // the platform default, which may itself be null.
        if(TextUtils.isEmpty(imsi)) {
            return getDefaultSubscriberId(context);
        }

        return imsi;
    }

    /**
     * 检测SIM卡是否可用
     *
     * @param context 上下文
     * @return SIM卡是否可用状态
     */
    public static boolean isSimReady(Context context) {
        // A null context, a missing telephony service or a thrown exception all report the SIM as
        // ready, so callers are not blocked when the state cannot be read.
        if (context == null) {
            return true;
        }
        boolean result = false;
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephonyMgr == null) {
                return true;
            }

            int simState = mTelephonyMgr.getSimState();
            // Only the READY state yields true; states not listed here, such as unknown, keep the
            // initial false.
            switch (simState) {
                case TelephonyManager.SIM_STATE_READY:
                    result = true;
                    break;
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false;
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                    result = false;
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                    result = false;
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                    result = false;
                    break;
            }
        } catch (Exception e) {
            Log.e("CommonUtils", "isSimCardReady: " + e);
            result = true;
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    public static String getDefaultSubscriberId(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Throwable t) {
        }
        return null;
    }

}
