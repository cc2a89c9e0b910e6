/*
 * Cancels the held toast when run; ToastUtils posts it with a delay to end a toast after a custom
 * duration.
 */
package app.util;

import android.widget.Toast;

public final class ToastCanceler implements Runnable {
    public final Toast toast;

    public ToastCanceler(Toast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        this.toast.cancel();
    }
}
