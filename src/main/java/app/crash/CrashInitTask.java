/*
 * Runs crash SDK initialisation on the main handler. start() or postInit() posts an instance, and
 * run() then hands device info to a listener in the main process or calls NativeImpl.Sy() in any
 * other process. Whatever happens there, it then saves the current params and, when a handler
 * exists, starts the TaskScheduler's retrying tasks.
 */
package app.crash;

import android.content.Context;

import app.task.TaskScheduler;
import crash.core.CrashGlobals;
import app.crash.core.runtime.MainHandler;
import app.crash.core.runtime.ParamsStore;
import app.crash.core.runtime.UnicomNumberListener;
import app.crash.core.util.DeviceUtils;
import com.ss.android.ex.apputil.ExAppUtil;
import app.crash.core.util.SdkSettings;

import com.bytedance.crash.nativecrash.NativeImpl;

public final class CrashInitTask implements Runnable {

    public Context mContext;

    public CrashInitTask(Context context) {
        mContext = context;
    }

    public static void start(Context context) {
        postInit(context, 0);
    }

    public static void postInit(Context context, int delay) {
        MainHandler.getDefault().postDelayed(new CrashInitTask(context), delay);
    }

    /**
     * True when the listener returned by getInst() reports itself disabled, or when the app is not
     * running in the main process.
     */
    public static boolean shouldSkip() {

        if (UnicomNumberListener.getInst().isDisabled()) return true;

        if (!ExAppUtil.isMainProcess(CrashGlobals.getApplicationContext())) return true;

        return false;
    }

    @Override
    public void run() {

        try {
            try {
                if (ExAppUtil.isMainProcess(mContext)) {
                    UnicomNumberListener.getInst().onInitParams(DeviceUtils.getDeviceInfo(mContext));
                } else {
                    NativeImpl.Sy();
                }
            } catch (Throwable e) {
                SdkSettings.w(e);
            }
        } finally {
            // This sits in finally so the params save and task scheduling still happen when the
            // init step above throws.
            ParamsStore.getInstance().save(CrashGlobals.getParams().getSaveParams());

            if (MainHandler.getDefault().getHandler() != null) {
                TaskScheduler.create(MainHandler.getDefault().getHandler(), mContext).execute();
            }
        }
    }
}
