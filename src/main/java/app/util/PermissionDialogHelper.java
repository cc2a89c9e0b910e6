/*
 * Drives a runtime-permission request through one shared rationale dialog and sends the outcome to
 * a page's PermissionCallbacks. requestPermissions reports success at once when everything is
 * already granted. Otherwise it shows the dialog: the cancel button reports a denial, and the
 * confirm button asks the system for the permissions under PERMISSION_REQUEST_CODE.
 * onRequestPermissionsResult forwards only results with that code to EasyPermissions.
 * onPermissionsGranted and onPermissionsDenied turn granted or denied lists into callback calls,
 * and the denied path first checks for permissions that would no longer show a rationale. Every
 * method works on the static dialogFragment, so a new dialog replaces any one already showing.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.log.AppLogger;

import com.ss.android.ex.ui.PermissionActivity;
import com.ss.android.ex.ui.R;
import com.ss.android.ex.ui.dialog.ExPermissionDialogFragment;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionDialogHelper {
    /**
     * This single dialog instance is shared by every caller and activity; showDialog reconfigures
     * it each time instead of creating a new one.
     */
    public static ExPermissionDialogFragment dialogFragment = new ExPermissionDialogFragment();

    /**
     * Interface for working with permission callbacks per-page.
     *
     * @see EasyPermissions
     */
    public interface PermissionCallbacks {


        /**
         * 当所有权限均被授予时调用
         * @param requiredPermissions 权限数组
         * @param all 权限数组的每个元素 EasyPermissions 都可以获取权限
         * @return true: 表示当前Activity 自己处理
         * false: 表示未处理
         */
        boolean onAllGranted(@NonNull List<String> requiredPermissions, boolean all);

        /**
         * 当请求被拒绝时调用
         * @return true: 表示当前Activity 自己处理
         * false: 表示未处理
         */
        boolean onDenied(@NonNull List<String> deniedPermissions);

        /**
         * 当请求被拒绝时调用, 并且请求拒绝时 shouldShowRequestPermissionRationale() 返回false 时调用
         */
        boolean onNeverAskAgain(@NonNull List<String> deniedPermissions);
    }

    /**
     * Request code used for permission requests
     */
    public static final int PERMISSION_REQUEST_CODE = 0x1010;

    /**
     * 请求权限主函数
     * @param requiredPermissions 权限资源
     * @param callback 回调
     */
    public static void requestPermissions(@NonNull final Activity activity,
            @NonNull String[] requiredPermissions, @StringRes final int msgResId,
            @NonNull final PermissionCallbacks callback) {
        // All required permission granted
        if (EasyPermissions.hasPermissions(activity, requiredPermissions)) {
            AppLogger.debug("ExRuntimePermissionUtil", "require " + Arrays.toString(requiredPermissions)
                    + " but all permission is permitted, so passed!");
            // dismiss dialog if displayed
            if (dialogFragment.isAdded()) {
                // A rationale dialog left over from an earlier request is closed, because nothing
                // remains to ask for.
                dialogFragment.dismiss();
            }

            // Here all is always true, and the callback's return value is ignored, unlike in
            // onPermissionsGranted where a false return is logged.
            callback.onAllGranted(Arrays.asList(requiredPermissions), true);
            return;
        } else {
            // One missing permission is enough to send the whole array through the rationale
            // dialog, including permissions that are already granted.
            showRationaleDialog(activity, requiredPermissions, msgResId, callback);
        }
    }

    public static void showRationaleDialog(Activity activity, String[] requiredPermissions,
            @StringRes int msgResId, PermissionCallbacks callback) {
        // Both button actions share this array, so the first click on either button clears it. Any
        // later click then does nothing, and the array no longer refers to the activity or the
        // callback.
        final DialogInterface.OnClickListener[] held = {
                new RationaleNegativeListener(callback, requiredPermissions),
                new PermissionRequestListener(activity, requiredPermissions)};
        showDialog(activity, msgResId, R.string.global_cancel, R.string.global_confirm,
                releasing(held, 0), releasing(held, 1));
    }

    /**
     * Runs the listener at index once, dropping both held listeners before it runs.
     */
    private static DialogInterface.OnClickListener releasing(
            final DialogInterface.OnClickListener[] held, final int index) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen listener is read before the array is cleared; clearing first would
                // leave it null and the click would do nothing.
                DialogInterface.OnClickListener listener = held[index];
                Arrays.fill(held, null);
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        };
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // A PermissionActivity gives its own answer, which lets it replace the framework's
        // rationale check; any other activity gets the ActivityCompat answer.
        if (activity instanceof PermissionActivity) {
            return ((PermissionActivity) activity).shouldShowRationale(permission);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Shows the permission rationale dialog
     */
    public static void showDialog(@NonNull Activity activity, @StringRes int msgResId,
            @StringRes int negativeButtonResId, @StringRes int positiveButtonResId,
            DialogInterface.OnClickListener negativeListener,
            DialogInterface.OnClickListener positiveListener) {
        // Dismiss the dialog if it is already shown
        if (dialogFragment.isAdded()) {
            // The shared fragment is dismissed first because the same instance cannot be shown
            // again while it is still added.
            dialogFragment.dismiss();
        }

        // Null listeners are allowed, because the Cancel and Confirm wrappers skip a null
        // delegate.
        dialogFragment.setDialogTexts(msgResId, negativeButtonResId, positiveButtonResId,
                new CancelClickListener(negativeListener), new ConfirmClickListener(positiveListener));
        // Only a FragmentActivity has the support fragment manager needed to show the dialog; for
        // any other activity the texts are set but no dialog appears.
        if (activity instanceof FragmentActivity) {
            dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(),
                    "ExRuntimePermissionUtil");
        }
    }

    public static void onPermissionsGranted(@NonNull List<String> requiredPermissions,
            @NonNull List<String> requestPermissions,
            @NonNull PermissionCallbacks callback) {
        // all compares list sizes only: 2 granted of 2 requested gives true, and 1 of 2 gives
        // false. A false return from the callback is only logged.
        if (!callback.onAllGranted(requiredPermissions,
                requiredPermissions.size() == requestPermissions.size())) {
            AppLogger.debug("ExRuntimePermissionUtil", "onPermissionsGranted " +
                    requiredPermissions + " do nothing");
        }
    }

    public static void onPermissionsDenied(@NonNull List<String> requiredPermissions,
            @NonNull List<String> requestPermissions,
            @NonNull Activity activity,
            @NonNull PermissionCallbacks callback) {
        // If permanently deny with no longer requesting any permission
        if (hasPermNeverAskAgain(activity, requiredPermissions)) {
            // A permission that would show no rationale takes precedence: onNeverAskAgain is
            // called instead of onDenied, and its return value is ignored.
            callback.onNeverAskAgain(requiredPermissions);
            return;
        }

        // Delegate handling to client
        if (!callback.onDenied(requiredPermissions)) {
            // false means the page did not handle the denial; nothing further is attempted here.
            AppLogger.debug("ExRuntimePermissionUtil", "onPermissionsDenied " +
                    requiredPermissions + " but give up retry");
        }
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults,
            @NonNull Object... receivers) {
        // Only results of our own request are forwarded
        if (PERMISSION_REQUEST_CODE != requestCode) {
            // Results carrying any other code belong to other requests and never reach
            // EasyPermissions or the receivers.
            return;
        }
        // EasyPermissions splits the results into granted and denied lists and passes them to the
        // receivers that implement its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static boolean hasPermNeverAskAgain(@NonNull Activity activity,
            @NonNull List<String> requiredPermissions) {
        // Returns true at the first permission that is still missing and would show no rationale.
        // For example, A granted and B denied with no rationale gives true; an empty or
        // all-granted list gives false.
        for (String requiredPermission : requiredPermissions) {
            // Ignore granted permission
            if (EasyPermissions.hasPermissions(activity, requiredPermission)) {
                continue;
            }
            // User disabled permission dialog for permission
            if (!shouldShowRationale(activity, requiredPermission)) {
                AppLogger.warn("ExRuntimePermissionUtil", "hasPermNeverAskAgain " + requiredPermission);
                return true;
            }
        }

        return false;
    }
}
