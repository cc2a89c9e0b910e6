/*
 * Cancel-button action of the permission rationale dialog: it closes the dialog and reports every
 * stored permission to the page callback as denied.
 */
package app.util;

import android.content.DialogInterface;

import app.log.AppLogger;

import java.util.Arrays;

public final class RationaleNegativeListener implements DialogInterface.OnClickListener {

    public final PermissionDialogHelper.PermissionCallbacks callback;

    public final String[] permissions;

    public RationaleNegativeListener(PermissionDialogHelper.PermissionCallbacks callback, String[] permissions) {
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A false return means the page left the denial unhandled; it is only logged, and the
        // permissions are not requested.
        if (!callback.onDenied(Arrays.asList(permissions))) {
            AppLogger.debug("ExRuntimePermissionUtil", "onRationalClick Negative" +
                    Arrays.asList(permissions) + " do nothing");
        }
    }
}
