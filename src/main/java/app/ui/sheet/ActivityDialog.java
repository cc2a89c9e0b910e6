/*
 * A dialog tied to an activity that will not show once that activity is finishing, stretches its
 * window to the display width when shown, and logs instead of throwing when dismissing fails.
 * showFullWidth also pins the window to the bottom of the screen.
 */
package app.ui.sheet;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.log.AppLogger;

public class ActivityDialog extends Dialog {

    public String tag = getClass().getSimpleName();

    public Activity mActivity;

    public ActivityDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    /**
     * Logs a warning each time it finds the activity finishing.
     */
    public boolean isActivityFinishing() {
        boolean result = false;
        if (mActivity.isFinishing()) {
            result = true;
            AppLogger.w(tag, "want to show/dismiss dialog, but the attach dialog is finishing or was destroyed");
        }
        return result;
    }

    public void showFullWidth() {
        if (isActivityFinishing()) return;

        // Window attributes are changed after super.show, on the window that show has just put up.
        super.show();
        DisplayMetrics metrics = mActivity.getApplicationContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = metrics.widthPixels;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void dismiss() {
        try {
            // Any throwable from the parent dismiss is logged with the tag and not passed on.
            super.dismiss();
        } catch (Throwable throwable) {
            AppLogger.errorWithMessage(tag, throwable, "try to dismiss dialog");
        }
    }

    @Override
    public void show() {
        if (isActivityFinishing()) return;
        super.show();
        DisplayMetrics metrics = mActivity.getApplicationContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        // The window is null-checked here, whereas showFullWidth uses getWindow directly.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = metrics.widthPixels;
            window.setAttributes(params);
        }
    }
}
