// Stand-in for the account SDK's one-key login network helper
// (com.bytedance.sdk.account.platform.onekey, not served by any registry). Reads the SIM operator
// and the active networks from the system:
//   cb: carrier "mobile", "telecom", "unicom", or "unknown"; bb: the raw operator code behind it;
//   eb: -1 error, 0 no network, 1 cellular, 2 wifi, 3 cellular and wifi; db: what eb saw;
//   vc: whether a network type from eb includes cellular data.
package com.bytedance.sdk.account.platform.onekey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

public class NetworkTypeHelper {
    private static final int TYPE_ERROR = -1;
    private static final int TYPE_NONE = 0;
    private static final int TYPE_CELLULAR = 1;
    private static final int TYPE_WIFI = 2;
    private static final int TYPE_BOTH = 3;

    /** Mobile country and network code of the SIM, or "" when unknown. */
    private static String simOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            return "";
        }
    }

    public static String cb(Context context) {
        String op = simOperator(context);
        if (!op.startsWith("460") || op.length() < 5) {
            return "unknown";
        }
        switch (op.substring(3)) {
            case "00":
            case "02":
            case "04":
            case "07":
            case "08":
                return "mobile";
            case "01":
            case "06":
            case "09":
                return "unicom";
            case "03":
            case "05":
            case "11":
                return "telecom";
            default:
                return "unknown";
        }
    }

    public static String bb(Context context) {
        return "sim_operator=" + simOperator(context);
    }

    public static int eb(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return TYPE_ERROR;
            }
            boolean cellular = false;
            boolean wifi = false;
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    continue;
                }
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    cellular = true;
                }
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    wifi = true;
                }
            }
            if (cellular && wifi) {
                return TYPE_BOTH;
            }
            if (cellular) {
                return TYPE_CELLULAR;
            }
            if (wifi) {
                return TYPE_WIFI;
            }
            return TYPE_NONE;
        } catch (Exception e) {
            return TYPE_ERROR;
        }
    }

    public static String db(Context context) {
        return "network_type=" + eb(context);
    }

    public static boolean vc(int type) {
        return type == TYPE_CELLULAR || type == TYPE_BOTH;
    }
}
