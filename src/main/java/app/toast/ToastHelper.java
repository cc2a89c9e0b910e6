/*
 * Shows short messages: doShowToast moves work to the main thread, lets an optional static
 * interceptor consume the request, hands it to the context when that is an InitConfig, and
 * otherwise builds a platform Toast, with the other showToast overloads filling in defaults.
 * Static fields also cache screen density and a width*height string after their first successful
 * read.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import app.sdk.StringUtils;
import com.bytedance.common.utility.Logger;

public class ToastHelper {
    public static int densityDpi = -1;
    /**
     * Checked on the main thread before anything is shown; a true result from intercept means the
     * toast counts as handled and nothing else is displayed.
     */
    public static ToastInterceptor toastInterceptor = null;
    public static final boolean IS_ABOVE_KITKAT = (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT);
    public static String screenResolution = "";
    public static ToastLock toastLock = new ToastLock();

    public static class ToastLock {
    }

    public interface ToastInterceptor {
        boolean intercept(Context context, int icon, CharSequence text, long duration, int gravity);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Posts to the main thread when needed; a duration of 0 becomes 2000 ms for InitConfig contexts.
    public static void doShowToast(Context context, int icon, String text, int duration, int gravity) {
        // A null context or empty text makes the whole call a no-op.
        if (context != null && !StringUtils.isEmpty(text)) {
            if (!isMainThread()) {
                // Off the main thread the call is re-posted as a ToastRunnable on the main looper
                // and returns at once.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, icon, text, duration, gravity));
                return;
            }
            ToastInterceptor interceptor = toastInterceptor;
            if (interceptor != null && interceptor.intercept(context, icon, text, duration, gravity)) {
                return;
            }
            if (context instanceof InitConfig) {
                if (duration == Toast.LENGTH_LONG) {
                    ((InitConfig) context).showLongToast(icon, text);
                    return;
                }
                InitConfig config = (InitConfig) context;
                // Only a 0 duration is rewritten; any other value, such as 3500, reaches showToast
                // unchanged, while LENGTH_LONG has already left above without gravity.
                if (duration == Toast.LENGTH_SHORT) {
                    duration = 2000;
                }
                config.showToast(icon, text, duration, gravity);
                return;
            }
            try {
                // The icon is not used on this path; exceptions from creating or showing the toast
                // are caught and passed to Logger.throwException instead of propagating.
                Toast toast = Toast.makeText(context, text, duration);
                if (toast != null) {
                    toast.setGravity(gravity, 0, 0);
                    toast.show();
                }
            } catch (Exception e) {
                Logger.throwException(e);
            }
        }
    }

    public static void showToast(Context context, int icon, String text, int duration, int gravity) {
        doShowToast(context, icon, text, duration, gravity);
    }

    public static void showToast(Context context, int icon, String text) {
        doShowToast(context, icon, text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static float dip2Px(Context context, float dp) {
        // The 0.5 rounds when a caller truncates to int, e.g. 3 dp at density 1.5 gives 5.0, which
        // casts to 5, not 4.
        return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    public static int getDensityDpi(Context context) {
        if (densityDpi == -1) {
            if (context != null) {
                densityDpi = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
            }
        }
        return densityDpi;
    }

    public static final int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics != null) {
            return displayMetrics.heightPixels;
        }
        return 0;
    }

    public static String getScreenResolution(Context context) {
        if (!StringUtils.isEmpty(screenResolution)) {
            return screenResolution;
        }
        if (context == null) {
            return screenResolution;
        }
        int width = getScreenWidth(context);
        int height = getScreenHeight(context);
        // Stored only when both sides are positive, e.g. "1080*1920"; once stored it is returned
        // for every later call, whatever context is passed.
        if (width > 0 && height > 0) {
            screenResolution = width + "*" + height;
        }
        return screenResolution;
    }

    public static final int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics != null) {
            return displayMetrics.widthPixels;
        }
        return 0;
    }

    public static void showToast(Context context, int icon, int textResId) {
        // Unlike the String overloads, this one needs a non-null context because getString runs
        // before the null check in doShowToast.
        showToast(context, icon, context.getString(textResId));
    }
}
