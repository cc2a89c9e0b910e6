package app.toast;

/**
 * A context that shows toasts itself; ToastHelper hands its toasts to it instead of using
 * android.widget.Toast.
 */
public interface InitConfig {

    void showLongToast(int icon, String text);

    void showToast(int icon, String text, int durationMs, int gravity);
}
