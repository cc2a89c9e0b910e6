package app.crash.core.runtime;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import crash.core.InitConfig;

/**
 * The common params of crash reports, read from the app's InitConfig: its init args (aid,
 * versions, channel ...) plus device id, session id and user id.
 */
public class ParamsManager {

    private final Context mContext;
    private final InitConfig mProvider;
    private final ParamsCache mParamsCache = new ParamsCache();

    public ParamsManager(Context context, InitConfig provider) {
        mContext = context;
        mProvider = provider;
    }

    public Map<String, Object> getParamsMap() {
        Map<String, Object> params = new HashMap<>();
        if (mProvider == null) {
            return params;
        }
        Map<String, Object> args = mProvider.getInitConfigArgs();
        if (args != null) {
            params.putAll(args);
        }
        putIfNotEmpty(params, "device_id", mProvider.getDeviceId());
        putIfNotEmpty(params, "session_id", mProvider.getSessionId());
        params.put("user_id", mProvider.getUserId());
        if (mContext != null) {
            params.put("package", mContext.getPackageName());
        }
        return params;
    }

    private static void putIfNotEmpty(Map<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    public String getDeviceId() {
        return mProvider != null ? mProvider.getDeviceId() : null;
    }

    /** The params to keep on disk for reports sent by a later launch. */
    public Map<String, Object> getSaveParams() {
        return getParamsMap();
    }

    public ParamsCache getParamsCache() {
        return mParamsCache;
    }

    /** Params count as empty until they carry a device id. */
    public static boolean isEmpty(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return true;
        }
        Object did = params.get("device_id");
        return did == null || TextUtils.isEmpty(String.valueOf(did)) || "0".equals(String.valueOf(did));
    }

    /**
     * The params as they are now; empty (see isEmpty) while the device id is not known yet.
     */
    public class ParamsCache {
        public Map<String, Object> getParamsMap() {
            return ParamsManager.this.getParamsMap();
        }
    }
}
