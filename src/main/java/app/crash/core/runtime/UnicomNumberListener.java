package app.crash.core.runtime;

import org.json.JSONObject;

/**
 * Process-wide state of the crash reporter: whether reporting is switched off, and the device
 * info gathered at init (sent in every report header).
 */
public final class UnicomNumberListener {

    private static final UnicomNumberListener sInstance = new UnicomNumberListener();

    private volatile boolean mDisabled;
    private volatile JSONObject mDeviceInfo;

    private UnicomNumberListener() {
    }

    public static UnicomNumberListener getInst() {
        return sInstance;
    }

    public boolean isDisabled() {
        return mDisabled;
    }

    public void onInitParams(JSONObject deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    public JSONObject getDeviceInfo() {
        return mDeviceInfo;
    }
}
