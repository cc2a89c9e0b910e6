/*
 * Confirm-button action of the permission rationale dialog: it closes the dialog, then asks for
 * the stored permissions through EasyPermissions.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 显示用户权限引导对话框点击'确定'， 向用户发起权限请求
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public final String[] permissions;

    public PermissionRequestListener(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 关闭权限申请Dialog
        dialog.dismiss();

        // Using PERMISSION_REQUEST_CODE keeps PermissionDialogHelper.onRequestPermissionsResult
        // from dropping the answer.
        int requestCode = PermissionDialogHelper.PERMISSION_REQUEST_CODE;
        // 执行权限申请
        EasyPermissions.requestPermissions(activity, "", requestCode, permissions);
    }
}
