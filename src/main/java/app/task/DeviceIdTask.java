/*
 * Polls the device id every interval until one is known, then stores it in the crash file store
 * and stops.
 */
package app.task;

import android.os.Handler;
import android.text.TextUtils;

import crash.core.CrashGlobals;
import app.crash.core.util.SdkSettings;

public class DeviceIdTask extends DelayedTask {

    public DeviceIdTask(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    @Override
    public void run() {
        String did = CrashGlobals.getParams().getDeviceId();
        // Both an empty id and the string "0" count as not yet assigned, so either one keeps the
        // polling going.
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            schedule(getInterval());
            SdkSettings.logDebug("[DeviceIdTask] did is null, continue check.");
        } else {
            CrashGlobals.getFileStore().setDeviceId(did);
            SdkSettings.logDebug("[DeviceIdTask] did is " + did);
        }
    }
}
