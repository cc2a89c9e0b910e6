package app.toast;

import android.content.Context;

/**
 * Shows a toast requested off the main thread, once it runs on the main thread.
 */
public class ToastRunnable implements Runnable {

    private final Context context;
    private final int icon;
    private final String text;
    private final int duration;
    private final int gravity;

    public ToastRunnable(Context context, int icon, String text, int duration, int gravity) {
        this.context = context;
        this.icon = icon;
        this.text = text;
        this.duration = duration;
        this.gravity = gravity;
    }

    @Override
    public void run() {
        ToastHelper.doShowToast(context, icon, text, duration, gravity);
    }
}
