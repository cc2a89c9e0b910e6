/*
 * A process-wide singleton that checks screen state and, following a shared on/off switch, shows
 * or dismisses SswoActivity. When the switch is on, registerReceiver subscribes the held
 * SswoReceiver to screen-off, screen-on and user-present broadcasts; when it is off, the receiver
 * is unregistered. tryLaunchActivity applies the same switch to show or dismiss the activity. All
 * calls use the application context and swallow any Throwable.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.Display;

import core.settings.SwitchManager;

import com.ss.android.message.sswo.SswoActivity;
import com.ss.android.message.sswo.SswoReceiver;

public class ScreenReceiverManager {
    /**
     * Volatile so the double-checked lock in inst publishes a fully constructed instance.
     */
    public static volatile ScreenReceiverManager instance;

    public SswoReceiver receiver;
    public Context mContext;

    public ScreenReceiverManager(Context context) {
        // The application context is kept instead of the caller's context, so the singleton does
        // not hold on to an Activity.
        mContext = context.getApplicationContext();
        receiver = new SswoReceiver();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static ScreenReceiverManager inst(Context context) {
        if (instance == null) {
            synchronized (ScreenReceiverManager.class) {
                if (instance == null) {
                    instance = new ScreenReceiverManager(context);
                }
            }
        }
        return instance;
    }

    public void launchActivity() {
        try {
            SswoActivity.dismiss(mContext);
        } catch (Throwable th) {
        }

    }

    public boolean isScreenOff() {
        try {
            // Before API 20 only PowerManager.isScreenOn is available. From API 20 the first
            // display's state is read, and only STATE_OFF counts as off, so other states such as
            // dozing read as on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                return !powerManager.isScreenOn();
            } else {
                DisplayManager displayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
                Display[] displays = displayManager.getDisplays();
                if (displays != null && displays.length > 0) {
                    if (Display.STATE_OFF == displays[0].getState()) {
                        return true;
                    }
                }
                return false;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Reached only after an exception, so a failed query reports the screen as on.
        return false;
    }

    public void tryLaunchActivity() {
        try {
            if (SwitchManager.getInstance().isEnabled()) {
                SswoActivity.show(mContext);
            } else {
                launchActivity();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void unregisterReceiver() {
        try {
            mContext.unregisterReceiver(receiver);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void registerReceiver() {
        try {
            // With the switch off, the receiver is removed instead of added, so calling this after
            // a switch change brings registration into line with the switch.
            if (!SwitchManager.getInstance().isEnabled()) {
                unregisterReceiver();
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            mContext.registerReceiver(receiver, filter);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
